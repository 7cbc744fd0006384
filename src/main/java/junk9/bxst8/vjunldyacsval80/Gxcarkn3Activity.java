/*
 * An Android screen that calls an empty message helper before inflating its layout.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gxcarkn3Activity extends Activity 
{
    /**
     * Empty body: nothing is displayed or stored for the given text.
     */
    public static void showMessage(String text)
    {
        
    }
    public static void updateLayout(double width, boolean visible,float scale)
    {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        showMessage("nos");
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_gxcarkn3);
    }
}
