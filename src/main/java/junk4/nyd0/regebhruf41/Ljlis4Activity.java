/*
 * Shows a layout and then calls checkFlagA, which returns false on every call. readRatioC likewise
 * returns one fixed double.
 */
package junk4.nyd0.regebhruf41;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ljlis4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_nyd0_regebhruf41_activity_ljlis4);

        // checkFlagA reads no state, so calling it after setContentView has no effect on the view.
        checkFlagA();
    }
    public static boolean checkFlagA() {
        return false;
    }

    public static double readRatioC() {
        return 0.11453995731496502;
    }
}
