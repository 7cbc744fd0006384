/*
 * Inflates one layout after calling scaleValue and dropping the float it returns; every static
 * helper yields a literal without reading its parameters.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uxcevwoe14Activity extends Activity {

    public static float scaleValue(double amount, double factor, int count) {
        return 0.5517135F;
    }

    /**
     * Ignores the flag and label, so it returns one fixed float even when the label is null.
     */
    public static float scaleFactor(boolean enabled, String label) {
        return 0.9384427F;
    }

    /**
     * Returns true unconditionally, with no input to check.
     */
    public static boolean checkReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing keeps the result, so these arguments have no bearing on the layout below.
        scaleValue(0.1915034573681017, 0.14769556856624155, -1795565950);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_uxcevwoe14);
    }
}
