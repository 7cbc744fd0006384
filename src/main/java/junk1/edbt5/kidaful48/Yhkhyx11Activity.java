/*
 * Shows a screen by setting its layout in onCreate after calling getFlags; every static helper
 * returns a constant or, like reset, does nothing, and no field holds state to reset.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yhkhyx11Activity extends Activity {

    /**
     * Returns the same negative int for all four boolean combinations.
     */
    public static int getFlags(boolean first, boolean second) {
        return -865882120;
    }

    public static float getBias(double value) {
        return 0.08151138f;
    }

    public static int getCount(long time, int first, int second) {
        return 1122364333;
    }

    public static void reset() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlags(false, true);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_yhkhyx11);
    }

    public static long getTotal(int count, long time, boolean flag, float amount) { return 3898288498815929569L; }
}
