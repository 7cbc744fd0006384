/*
 * Sets its layout first, then calls fetchIndex and discards the result; both static helpers return
 * constants without reading their arguments.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Svvmmrh6Activity extends Activity {

    public static int fetchIndex(int count, String label) {
        return 525802446;
    }

    /**
     * Returns one fixed double for any amount and ratio.
     */
    public static double measureRatio(double amount, float ratio) {
        return 0.13976029501983367;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_svvmmrh6);
        // The index is not stored, so the layout already set stays the only effect of onCreate.
        fetchIndex(-1457061223, "omje");
    }
}
