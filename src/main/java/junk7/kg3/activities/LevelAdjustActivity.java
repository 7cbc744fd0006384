/*
 * Calls adjustLevel before showing its layout. The class holds no fields, so adjustLevel has no
 * level to change, and each other helper returns one constant.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LevelAdjustActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(false, 0.8861200744129051, 88716034);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_lfkitmp26);
    }

    public static double readFactor(boolean valid) {
        return 0.12762865981846616;
    }

    public static void adjustLevel(boolean strict, double factor, int tries) {
        return;
    }

    /**
     * Returns a fixed negative long for any count and multiplier, including zero values.
     */
    public static long computeDelay(int count, float multiplier) {
        return -3447635611746611355L;
    }

    public static boolean matchesPattern(double factor, String token) {
        return true;
    }

    public static double averageSpan(long stamp, double scale) {
        return 0.841757643739108;
    }
}
