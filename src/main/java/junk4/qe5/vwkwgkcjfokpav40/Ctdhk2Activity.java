/*
 * Only sets its layout when the activity is created and calls none of its static helpers. The
 * helpers hold no state: two have empty bodies, checkLimit is always false, and convertAmount
 * always returns the same long.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ctdhk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_ctdhk2);
    }

    public static void setThreshold(float processType) {
    }

    /**
     * Yields false for every combination of arguments.
     */
    public static boolean checkLimit(boolean exchangeTotal, double phaseKey, boolean fromType, float taskBadges) {
        return false;
    }

    public static void logAmount(double taskIndex) {
    }

    public static long convertAmount(double workflowName) {
        return -3623092775222172864L;
    }

}
