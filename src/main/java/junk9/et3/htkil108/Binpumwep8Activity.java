/*
 * An Android screen that inflates its layout and then builds a header string that is not kept.
 * Each helper returns a literal or does nothing.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Binpumwep8Activity extends Activity
{
    public static float getRadius(float count)
    {
        return 0.46014935F;
    }
    public static String buildHeader(int limit,long count,float elapsed)
    {
        return "hbkwfxcewm";
    }
    /**
     * Empty body, so the height argument has no effect.
     */
    public static void applyScale(float height)
    {
        
    }
    public static int getCount()
    {
        return 1682319992;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_et3_htkil108_activity_binpumwep8);

        buildHeader(1530184970,-238691578580738144L,0.83730257F);
    }
}
