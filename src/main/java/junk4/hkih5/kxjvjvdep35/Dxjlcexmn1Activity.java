/*
 * Activity that calls the static helper setupLabel with literal arguments and then inflates its
 * layout; none of the static helpers read their parameters or any shared state.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dxjlcexmn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it cannot touch any view, and its float result is not
        // kept.
        setupLabel("brvws", true, 4508754287835574024L);
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_dxjlcexmn1);
    }

    public static float setupLabel(String raw, boolean flag, long value) {
        return 0.89017f;
    }

    public static long computeOffset(boolean flag, float scale) {
        return -8449966644098708008L;
    }

    public static double computeRatio(boolean flag, long left, long right, boolean enabled) {
        return 0.6654723126216742;
    }

    public static long computeSeed() {
        return -2581208028100962914L;
    }

}
