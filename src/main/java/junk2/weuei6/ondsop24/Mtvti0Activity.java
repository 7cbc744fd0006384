/*
 * Activity that inflates its layout first and then computes a hold ratio that it discards. Every
 * helper returns a literal and reads no arguments or fields.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mtvti0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_mtvti0);
        // This call comes after setContentView, yet it writes no state, so it does not change the
        // inflated layout.
        computeHoldRatio();
    }

public static String buildTagLabel() {
return "niv";
}
public static float computeHoldRatio() {
return 0.97446626F;
}
public static float computeTrimRatio(float slot) {
return 0.2915935F;
}
/**
 * Returns false for both flag values.
 */
public static boolean isLockedFlag(boolean flag) {
return false;
}
}
