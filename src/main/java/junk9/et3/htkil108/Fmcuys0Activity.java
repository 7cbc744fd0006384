/*
 * An Android screen that computes a fixed rate, discards it, and then inflates its layout.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fmcuys0Activity extends Activity 
{
    /**
     * Returns one double regardless of min, speed or height; speed is never read, so it may be
     * null.
     */
    public static double calculateRate(float min,String speed,int height)
    {
        return 0.4011483399340271;
    }
    public static boolean isPending(long offset)
    {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        calculateRate(0.21449369F, "uduqlvdv",1712024168);
        setContentView(R.layout.junk9_et3_htkil108_activity_fmcuys0);
    }
}
