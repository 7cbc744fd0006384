/*
 * An Android screen that inflates its layout and then calls a helper that returns true on every
 * call.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Owdvystyq0Activity extends Activity 
{
    public static boolean isOpen()
    {
        return true;
    }
    /**
     * Returns false on every call.
     */
    public static boolean isLocked()
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_owdvystyq0);

        isOpen();
    }
}
