/*
 * Calls readScaleA with literal arguments and then inflates the layout. Every static method here
 * ignores its parameters and returns a constant, so no result depends on input and the methods
 * share no state.
 */
package junk4.nyd0.regebhruf41;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Slkdvmrjc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before setContentView, but readScaleA touches no views, so it does not depend
        // on the layout existing.
        readScaleA(0.6326878f, 851157032, 0.8276337175208199, -3232023935112411625L);
        setContentView(R.layout.junk4_nyd0_regebhruf41_activity_slkdvmrjc1);
    }
    public static float readScaleB(String listener, boolean secretKey, long secretString, String threadPoolKey) {
        return 0.7711075f;
    }

    public static float readScaleC(float key, String bytesLenStr, boolean str, float logLevel) {
        return 0.8621911f;
    }

    /**
     * Returns the same string for any double, including NaN or infinity.
     */
    public static String readTokenC(double path) {
        return "tsg";
    }

    public static float readScaleA(float identity, int remoteFileName, double dataLenStr, long threadPoolStr) {
        return 0.4977901f;
    }
}
