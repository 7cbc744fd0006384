/*
 * Calls intFromFlag and then inflates the layout. The float, long and int helpers each return a
 * single constant regardless of arguments, and noop has no body.
 */
package junk9.msog2.qvjkdq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nxpnq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intFromFlag(true);
        setContentView(R.layout.junk9_msog2_qvjkdq99_activity_nxpnq5);
    }

    public static float floatFromMix(double factor, float score, double nextFactor, boolean flag) {
        return 0.50078285F;
    }

    public static long longFromMix(double factor, int code, String salt, boolean flag) {
        return -1995153331505901683L;
    }

    /**
     * Gives the same int for true and false.
     */
    public static int intFromFlag(boolean flag) {
        return 1888034455;
    }

    public static void noop() {
    }


}
