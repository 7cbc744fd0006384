/*
 * Calls the empty applyToken and then shows one layout; the other static helpers return constants
 * without reading their arguments.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lptxmu1Activity extends Activity {

    /**
     * Returns the same string for every amount.
     */
    public static String buildText(double amount) {
        return "nusy";
    }

    /**
     * Ignores ratio and seed, so the double never changes.
     */
    public static double measureRatio(float ratio, long seed) {
        return 0.8092600833132358;
    }

    /**
     * Has no body, so amount, seed, flag and label, null included, have no effect.
     */
    public static void applyToken(double amount, long seed, boolean enabled, String label) {

    }

    public static long fetchLong() {
        return -5350755214036615368L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call does nothing, which makes the layout call the only effect of onCreate.
        applyToken(0.013016875838845365, -4342939387515552580L, false, "wtmdwa");
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_lptxmu1);
    }
}
