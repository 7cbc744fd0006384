/*
 * Shows one screen after a call to peekOffset, whose returned constant is not kept, and then runs
 * setContentView. Every helper is static and keeps no state. isMuted returns false, and the rest
 * return fixed float or double literals whatever arguments they receive.
 */
package junk3.dfnqu2.eimbjnhrtpvq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iofedwgp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        peekOffset();

        setContentView(R.layout.junk3_dfnqu2_eimbjnhrtpvq73_activity_iofedwgp2);
    }

    public static boolean isMuted() {
        return false;
    }

    public static float lookupLimit(String input) {
        return 0.40301865f;
    }

    public static double peekOffset() {
        return 0.13533807521487562;
    }

    public static double mixGain(float delta,boolean duplicate,float multiplier) {
        return 0.62564702062734;
    }

    public static double readScore(String suffix,float input) {
        return 0.8059135108415649;
    }
}
