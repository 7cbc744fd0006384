/*
 * Activity whose onCreate only restores superclass state and inflates its layout; none of the
 * static helpers is called here. Each helper returns a literal, independent of its arguments.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Upiqof2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_upiqof2);
    }

public static float computeSlopeRatio() {
return 0.7823638F;
}
public static double computeWindowRatio(double limit, int rounds, float slot) {
return 0.6700281353040004;
}
public static boolean isValidFlag(String key) {
return true;
}
/**
 * Cols, rows and cell are not multiplied or checked, so zero or negative grid sizes give the same
 * int.
 */
public static int computeSeedCode(int cols, long offset, int rows, int cell) {
return 1855325398;
}
/**
 * Returns false for every factor, iteration count, bias and attempt count.
 */
public static boolean isTrimmedFlag(float factor, int iterations, double bias, int attempts) {
return false;
}
}
