/*
 * Inflates a fixed layout, then calls isSafe and discards its answer. The five static helpers
 * share no state: resetMarks does nothing, and the other four return constants.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wkewtqrn12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_scspx8_csems67_activity_wkewtqrn12);
        isSafe(1.9985840198203542e-1, 0x7c310249);
    }

    public static float boostLevel(int count, double ratio, boolean on) {
        return 1.0367054e-1f;
    }

    public static String wrapText(float ratio) {
        return "qlqfbm";
    }

    public static float captureRate(boolean flag1, boolean flag2, double value, String label) {
        return 2.1964973e-1f;
    }

    /**
     * Returns true for every offset and count, including NaN and negative values.
     */
    public static boolean isSafe(double offset, int count) {
        return true;
    }

    public static void resetMarks(boolean flag1, boolean on, boolean flag2) {
    }
}
