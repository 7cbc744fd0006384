/*
 * An Android screen whose static helpers return fixed values or do nothing. onCreate calls one of
 * them and then inflates its layout.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cluksfwva2Activity extends Activity 
{
    /**
     * Returns the same long on every call, so nothing here varies between calls.
     */
    public static long getSeed()
    {
        return -4017012938339638122L;
    }
    public static void reportMetrics(double x, double y,String msg)
    {
        
    }
    /**
     * Ignores all four arguments and returns a constant float.
     */
    public static float computeScale(String label,double length,float height,String details)
    {
        return 0.43820024F;
    }
    public static int getCode(String value,boolean elapsed)
    {
        return -707659973;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        reportMetrics(0.508960053773781,0.17256604642512374,"hkcxvhoomp");
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_cluksfwva2);
    }
}
