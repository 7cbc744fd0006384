/*
 * Sets its layout before calling readLevel, which returns the same double for either flag. The
 * predicates isValid, isVisible and shouldSkip answer false for all inputs, and recordPlay has an
 * empty body, so nothing is stored between calls.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Famdl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_famdl2);
        readLevel(true);
    }

    public static double readLevel(boolean flag) {
        return 0.8565113308407082;
    }

    public static void recordPlay(long l, double d, String s) {
    }

    public static boolean isValid(int i, String s) {
        return false;
    }

    public static boolean isVisible(float f) {
        return false;
    }

    public static boolean shouldSkip(int i, double d, boolean flag, double d1) {
        return false;
    }

}
