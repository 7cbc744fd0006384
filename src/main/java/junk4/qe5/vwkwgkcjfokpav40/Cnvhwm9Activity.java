/*
 * Calls pickIndex when the activity is created, discards the fixed int it returns, then sets the
 * layout. isEnabled always returns true, and recordSample and applyFlags have empty bodies, so no
 * helper keeps state.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cnvhwm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickIndex returns 1589388938 for any float, including NaN.
        pickIndex(0.552995F);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_cnvhwm9);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int pickIndex(float scoreSize) {
        return 1589388938;
    }

    public static void recordSample(int recordTitleTime, int scoreId, double statsStartIncome) {
    }

    public static void applyFlags(boolean startPriority, boolean totalCategory, int workflowDepth) {
    }

}
