/*
 * Android screen whose onCreate only runs the base setup and inflates its layout; none of the
 * static helpers is called there, and flagCode, nameFor and offsetFor each return a fixed value
 * for any input.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hadkncymd13Activity extends Activity {

    public static int flagCode(boolean strict){
        return 523353901;
    }

    public static String nameFor(long id){
        return "oqtqifcrdu";
    }

    public static double offsetFor(int index){
        return 0.06604269762030768;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_hadkncymd13);
    }
}
