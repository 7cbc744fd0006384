/*
 * Calls scaleValue and discards its result, then shows one layout; the helpers either return
 * literals or, for applyFlag and applyScale, do nothing.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Icjyevjws3Activity extends Activity {

    /**
     * The body is empty, so the label, null or not, and the flag have no effect.
     */
    public static void applyFlag(String label, boolean enabled) {

    }

    /**
     * Ratio, amount and factor never enter the result, which stays one fixed float.
     */
    public static float scaleValue(float ratio, double amount, float factor) {
        return 0.9987151F;
    }

    public static int fetchIndex(long seed, String label, String name) {
        return 1802777646;
    }

    public static long fetchLong() {
        return -7775249588111591094L;
    }

    /**
     * Empty body: both seeds, the ratio and the factor are accepted and ignored.
     */
    public static void applyScale(float ratio, long seed, long seed1, float factor) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float is dropped, so these arguments do not influence the layout below.
        scaleValue(0.9511882F, 0.4262593051266623, 0.98866385F);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_icjyevjws3);
    }
}
