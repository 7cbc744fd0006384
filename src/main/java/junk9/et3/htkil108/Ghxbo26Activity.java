/*
 * An Android screen that calls an interpolation helper before inflating its layout. The helpers
 * return fixed numbers or do nothing.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ghxbo26Activity extends Activity
{
    public static double computeAngle(float y,int level,long height,long offset)
    {
        return 0.8304496424569704;
    }
    /**
     * No interpolation happens; the same float comes back for any inputs.
     */
    public static float interpolate(float name,float rate,long timestamp)
    {
        return 0.8607552F;
    }
    public static double getFactor()
    {
        return 0.02457434656940083;
    }
    /**
     * Empty body, so no margin is set.
     */
    public static void applyMargin(float limit)
    {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        interpolate(0.9161519F,0.89789546F,4713150777749116839L);
        setContentView(R.layout.junk9_et3_htkil108_activity_ghxbo26);
    }
}
