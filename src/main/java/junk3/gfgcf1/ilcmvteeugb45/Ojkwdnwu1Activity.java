/*
 * Activity that calls a validity check with literal arguments and then sets its layout; its
 * helpers return constants and hold no state.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ojkwdnwu1Activity extends Activity {
    public static long getMarker(double threshold, String label) {
        return (-1968408483729110950L);
    }

    /**
     * Returns true for every input, including a NaN input or a negative limit such as the one
     * passed from onCreate.
     */
    public static boolean isValid(double input, int limit) {
        return (true);
    }

    /**
     * enabled, accumulator and limit are ignored; the result never varies.
     */
    public static int computeSize(boolean enabled, long accumulator, int limit) {
        return (1730317906);
    }

    public static double getWeight(int flag, String label) {
        return (0.2673478365778146);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result does not gate the layout.
        isValid(0.9297520980793194, -1770032516);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_ojkwdnwu1);
    }
}
