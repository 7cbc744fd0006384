/*
 * An Android screen that inflates its layout and then calls an empty opacity helper. The remaining
 * helpers return literals and ignore their arguments.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Scthms14Activity extends Activity 
{
    public static void adjustPadding(float rate,int length)
    {
        
    }
    /**
     * Empty body, so the screen's opacity is left unchanged.
     */
    public static void applyOpacity(double height)
    {
        
    }
    public static long getTimeout(long interval)
    {
        return -5293599304816430204L;
    }
    public static String formatLabel(String x,double y,int index,int count)
    {
        return "jamlhbf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_scthms14);
        applyOpacity(0.26863496076657434);
    }
}
