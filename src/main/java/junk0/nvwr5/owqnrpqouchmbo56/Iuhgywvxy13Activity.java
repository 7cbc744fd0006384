/*
 * Inflates one layout on creation after calling checkAllowed and dropping its answer; the other
 * static members return constants or do nothing, and none of them touches activity state.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iuhgywvxy13Activity extends Activity {

    /**
     * Yields true for any count, including zero and negative values.
     */
    public static boolean checkEnabled(int count) {
        return true;
    }

    public static int fetchIndex(double amount, double factor, boolean enabled) {
        return 330815186;
    }

    /**
     * With an empty body, the flag, ratio and label have no effect.
     */
    public static void applySetting(boolean enabled, float ratio, String label) {

    }

    public static double measureRatio(boolean enabled, String label, boolean flag, boolean other) {
        return 0.648882995378669;
    }

    public static boolean checkAllowed(boolean enabled, boolean flag, long seed, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Even with both flags false, checkAllowed returns true, and the result is not stored, so
        // the layout below is shown in every case.
        checkAllowed(false, false, -5496126969726749921L, 0.37498873F);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_iuhgywvxy13);
    }
}
