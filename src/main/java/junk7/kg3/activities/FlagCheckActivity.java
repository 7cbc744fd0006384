/*
 * Calls checkFlag and then sets its layout. Both static helpers return constants, so checkFlag
 * gives false even when strict is true.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class FlagCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(5450483564375376515L, 0.6678857408799639, true);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_dkinnfvx17);
    }

    public static boolean checkFlag(long seed, double threshold, boolean strict) {
        return false;
    }

    /**
     * Returns one fixed long and never combines rate, budget, label or offset.
     */
    public static long computeTotal(long rate, double budget, String label, double offset) {
        return -4914065217175613064L;
    }
}
