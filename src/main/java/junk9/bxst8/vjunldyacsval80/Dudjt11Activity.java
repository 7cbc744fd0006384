/*
 * An Android screen that inflates its layout and then calls an empty reset helper. The other
 * helpers return fixed booleans or a fixed long.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dudjt11Activity extends Activity 
{
    public static boolean isEnabled()
    {
        return false;
    }
    /**
     * Returns true whatever min and offset are.
     */
    public static boolean isReady(long min, float offset)
    {
        return true;
    }
    public static long getLimit()
    {
        return 124474731100961991L;
    }
    public static void applyDelay(double timestamp)
    {
        
    }
    public static void reset()
    {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_dudjt11);

        // The method has an empty body, so calling it here changes nothing.
        reset();

    }
}
