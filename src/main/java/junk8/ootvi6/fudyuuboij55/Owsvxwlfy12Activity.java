/*
 * An Activity that sets its layout and then calls a float ratio computation on two ints and two
 * longs, dropping the result. Its other static helpers return fixed values or do nothing and hold
 * no shared state.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Owsvxwlfy12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_owsvxwlfy12);
        computeRatioF(-1152469467, 800013611, 5432295275569007476L, -8182724614570943805L);
    }

    /**
     * Always true; there is no condition to wait on.
     */
    public static boolean isReady() {
        return true;
    }

    public static long readOffset(int code, long timestamp, long seed) {
        return -9191634304566783975L;
    }

    /**
     * Returns false for every label, flag and timestamp.
     */
    public static boolean checkAccess(String label, boolean value, long timestamp) {
        return false;
    }

    /**
     * Returns a constant; left and right are never divided, so a right of zero raises no
     * ArithmeticException.
     */
    public static float computeRatioF(int left, int right, long timestamp, long seed) {
        return 0.45348155f;
    }

    public static void logWarning(String text) {
    }
}
