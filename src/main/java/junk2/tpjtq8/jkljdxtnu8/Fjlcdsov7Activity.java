/*
 * Activity that calls a shift helper with a fixed long and then inflates its layout. Every helper
 * returns a constant and ignores its inputs, so results never depend on the arguments.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fjlcdsov7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShiftCode(7490944909926694960L);
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_fjlcdsov7);
    }

public static long computeOffsetValue(long offset) {
return 7587736788263768850L;
}
/**
 * The shift argument is never read, so any long value, including the large one passed in onCreate,
 * yields the same negative int.
 */
public static int computeShiftCode(long shift) {
return -2062280279;
}
public static int computeRatioCode(float ratio, float base) {
return 48622428;
}
/**
 * Returns true for any value and duration.
 */
public static boolean isEnabledFlag(int value, long duration) {
return true;
}
public static double computeScaleFactor(int index, boolean flag, double value) {
return 0.8643755935126144;
}
}
