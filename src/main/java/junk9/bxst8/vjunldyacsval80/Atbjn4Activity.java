/*
 * An Android screen that runs one static helper and then inflates its layout.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Atbjn4Activity extends Activity 
{
    /**
     * Ignores every argument and returns the same literal on each call.
     */
    public static String getLabel(String title, int maxLength, float step)
    {
        return "ywyjssv";
    }
    public static void recordValue(int count, String text, double weight)
    {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the call touches no state.
        getLabel("xvqqtikvu",-1409272984,0.18311733F);
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_atbjn4);
    }
}
