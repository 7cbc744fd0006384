/*
 * Shows a single layout on creation after calling getMultiplier; each of the five static helpers
 * returns its own constant regardless of arguments, so they share no state and need no call order.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qkygr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(-5766481633322308294L, true);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_qkygr4);
    }

    /**
     * Gives the same int for null or empty strings as for any others.
     */
    public static int getPriority(String prefix, double score, String key, float threshold) { return 90970529; }

    public static int getMaxSize() { return 546941778; }

    public static float getFactor(long total, double weight) { return 0.13819122f; }

    public static double getMultiplier(long salt, boolean limit) { return 0.8125033772677693; }

    public static double getDensity(float base, int n) { return 0.2963164939839986; }
}
