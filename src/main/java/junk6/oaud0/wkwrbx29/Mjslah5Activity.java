/*
 * Android screen that runs the base setup, calls mixValues and inflates its layout; mixValues
 * returns the same long for any pair of values and either strict flag.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mjslah5Activity extends Activity {

    public static long mixValues(long first, long second, boolean strict){
        return -5589090242283416894L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-5704651225570904434L, 7879315755119838722L, true);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_mjslah5);
    }
}
