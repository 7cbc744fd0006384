/*
 * Calls measureScore and drops its fixed double, then inflates one layout; every static helper
 * returns a literal regardless of the arguments it gets.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lwjfwedwp24Activity extends Activity {

    /**
     * Flag, count and level are ignored, so every call returns the same long.
     */
    public static long fetchLong(boolean enabled, int count, int level) {
        return 3170531568789561912L;
    }

    public static double measureRatio() {
        return 0.5662771173302389;
    }

    /**
     * Seed and count are never read; the result is one fixed double.
     */
    public static double measureScore(long seed, int count) {
        return 0.4051678510441856;
    }

    /**
     * Returns false for every flag pair and label, including a null label.
     */
    public static boolean checkAllowed(boolean enabled, boolean flag, String label) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is not stored, so these arguments do not reach the screen.
        measureScore(2750191388250893645L, -1411391538);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_lwjfwedwp24);
    }
}
