/*
 * Activity that calls one estimator before setting its layout; the three static helpers ignore
 * their arguments and either do nothing or return a constant.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fythcxnf24Activity extends Activity {
    public static void applyFlag(boolean enabled) {
    }

    public static double estimateLoad(boolean enabled, int limit) {
        return (0.6063136218395891);
    }

    /**
     * The text argument is never read, so null is accepted; the result is always the same float.
     */
    public static float resolveTone(boolean enabled, String text) {
        return (0.8233204f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result is discarded and has no effect on the layout.
        estimateLoad(false, 305567217);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_fythcxnf24);
    }
}
