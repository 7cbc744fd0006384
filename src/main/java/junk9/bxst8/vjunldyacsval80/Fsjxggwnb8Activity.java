/*
 * An Android screen that inflates its layout and then calls a helper returning a constant float.
 * Each helper here returns a literal regardless of input.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fsjxggwnb8Activity extends Activity 
{
    public static String formatRange(double min,double max,float rate,float value)
    {
        return "rtvgkf";
    }
    public static float measureWeight(long timestamp,double base,String from,String unit)
    {
        return 0.89968276F;
    }
    public static boolean isVisible()
    {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_fsjxggwnb8);

        // The float result is dropped, and no state changes.
        measureWeight(-407730685435128381L,0.6458380947259833,"vdvch","dawvojdab");
    }
}
