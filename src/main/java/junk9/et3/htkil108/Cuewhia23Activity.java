/*
 * An Android screen that builds a summary string, discards it, and inflates its layout. The
 * helpers ignore their arguments and either return literals or do nothing.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cuewhia23Activity extends Activity 
{
    public static boolean isAvailable()
    {
        return true;
    }
    public static String buildSummary(String height,boolean scale,boolean limit,int min)
    {
        return "qulms";
    }
    /**
     * Empty body, so no user is notified.
     */
    public static void notifyUser(long rate,String input,String type)
    {
        
    }
    /**
     * Returns the same long for any x.
     */
    public static long getInterval(float x)
    {
        return -769385089930879927L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);

        buildSummary("shlc",false,true,2081999766);
        setContentView(R.layout.junk9_et3_htkil108_activity_cuewhia23);
    }
}
