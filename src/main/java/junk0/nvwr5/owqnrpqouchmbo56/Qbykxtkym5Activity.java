/*
 * Inflates its layout and then calls measureRatio, ignoring the result; the static helpers all
 * return literals regardless of arguments, so none of them depends on the layout being present.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qbykxtkym5Activity extends Activity {

    public static int fetchIndex(int count, int level, String label) {
        return -1253461570;
    }

    /**
     * Ignores all four parameters and returns one fixed float.
     */
    public static float scaleValue(double amount, String label, int count, double factor) {
        return 0.3711388F;
    }

    public static String fetchLabel(long seed, boolean enabled) {
        return "srn";
    }

    /**
     * Takes no input and yields the same double each time.
     */
    public static double measureRatio() {
        return 0.31440132676732757;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_qbykxtkym5);
        // Running after setContentView makes no difference, because the method reads no views and
        // its value is dropped.
        measureRatio();
    }
}
