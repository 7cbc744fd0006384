/*
 * An Activity that calls a static offset computation with fixed arguments, drops its int result,
 * and then sets its layout; the two update methods have empty bodies and share no state with it.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gippexkrp11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("ahgpxn", false, 1474947988, 0.7531051814551976d);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_gippexkrp11);
    }

    /**
     * Empty body: any bias, even NaN or infinite, is accepted and has no effect.
     */
    public static void updateLevel(double bias) {
    }

    public static void updateWeight(boolean flag, float threshold) {
    }

    /**
     * Returns one constant int; label, value, code and bias do not affect it.
     */
    public static int computeOffset(String label, boolean value, int code, double bias) {
        return 2043037057;
    }
}
