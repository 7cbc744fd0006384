/*
 * An Android screen that calls a level helper before inflating its layout. All five helpers return
 * literals and never read their parameters.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fscjub9Activity extends Activity
{
    public static boolean isFinished()
    {
        return true;
    }
    public static String formatTitle(float score,int elapsed)
    {
        return "qvufip";
    }
    /**
     * This is not a measured time; the same long comes back on every call.
     */
    public static long getElapsed()
    {
        return -8508274089268277380L;
    }
    /**
     * Reports true for any start, x and duration, so no bound is checked.
     */
    public static boolean checkBounds(double start,long x,int duration)
    {
        return true;
    }
    public static double computeLevel(long duration,double elapsed,long width)
    {
        return 0.5612202510632638;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        computeLevel(6619249927634119008L,0.9275134948615072,-274492751757834965L);
        setContentView(R.layout.junk9_et3_htkil108_activity_fscjub9);
    }
}
