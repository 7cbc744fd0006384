/*
 * Sets a single layout when created, after one call to checkAllowed whose return value is thrown
 * away; each static helper returns a literal without reading its parameters.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iygsxyc11Activity extends Activity {

    public static double measureRatio(double amount) {
        return 0.33058349064087234;
    }

    public static boolean checkAllowed(int count, long seed, float ratio, boolean enabled) {
        return true;
    }

    /**
     * Returns the same string for every ratio, count and flag combination.
     */
    public static String fetchText(float ratio, int count, boolean enabled) {
        return "ckeinb";
    }

    public static long fetchLong(float ratio, int count) {
        return 2317510021259261858L;
    }

    /**
     * Neither amount, ratio nor factor enters the result, which stays at one fixed float.
     */
    public static float scaleValue(double amount, float ratio, float factor) {
        return 0.31698155F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call returns true for these and any other arguments; nothing keeps the value, so the
        // layout below is shown unconditionally.
        checkAllowed(1887389286, -2300313119210301794L, 0.93251354F, true);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_iygsxyc11);
    }
}
