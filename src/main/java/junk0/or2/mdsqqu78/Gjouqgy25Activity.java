/*
 * Calls the empty applyWeight and then sets one layout; the other helpers return literals without
 * reading their inputs, so onCreate leaves no state behind.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gjouqgy25Activity extends Activity {

    public static boolean checkReady() {
        return true;
    }

    /**
     * With no body, any amount, NaN or infinite included, is accepted and ignored.
     */
    public static void applyWeight(double amount) {

    }

    public static float scaleValue(int count, String label) {
        return 0.07091355F;
    }

    /**
     * Flag, amount and ratio are ignored, so the result is one fixed double.
     */
    public static double measureRatio(boolean enabled, double amount, float ratio) {
        return 0.21035664848031965;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call does nothing, so the layout call is the only lasting step.
        applyWeight(0.7645939409419008);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_gjouqgy25);
    }
}
