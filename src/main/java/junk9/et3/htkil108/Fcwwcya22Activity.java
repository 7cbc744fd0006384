/*
 * An Android screen whose onCreate only inflates its layout. Its four helpers return constants or
 * do nothing, and none of them is called here.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fcwwcya22Activity extends Activity 
{
    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isEligible(boolean rate,long score,boolean count,double length)
    {
        return false;
    }
    public static void resetCounter(int width)
    {
        
    }
    /**
     * Returns the same long on each call, so no counter advances.
     */
    public static long getNextToken(boolean weight)
    {
        return 6666763920196676754L;
    }
    public static double estimateCost(long age,double rate,long limit,int width)
    {
        return 0.3437591440490889;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_et3_htkil108_activity_fcwwcya22);
    }
}
