/*
 * An Android screen that evaluates a fixed ratio, discards it, and inflates its own layout.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dterl9Activity extends Activity 
{
    /**
     * Returns the same double on every call.
     */
    public static double getRatio()
    {
        return 0.19941950815830467;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);

        getRatio();
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_dterl9);
    }
}
