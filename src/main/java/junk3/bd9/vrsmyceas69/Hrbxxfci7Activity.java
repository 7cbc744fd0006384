/*
 * Inflates its layout first and only then calls toggleRatio. toggleRatio returns the same double
 * for either flag, and baseRatio and checkFlag also return constants.
 */
package junk3.bd9.vrsmyceas69;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hrbxxfci7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bd9_vrsmyceas69_activity_hrbxxfci7);
        toggleRatio(false);
    }

    public static double baseRatio() {
        return 0.02393432004710505;
    }

    public static double toggleRatio(boolean flag) {
        return 0.0697062330998871;
    }

    public static boolean checkFlag(long l, String s, int i) {
        return false;
    }

}
