/*
 * Android screen whose onCreate calls scheduleReset with two long values and both flags true
 * before inflating its layout. The other static helpers return fixed literals and keep no state
 * between calls.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fvdks0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleReset(-8602147529694611245L, true, true, 8661910384427201456L);
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_fvdks0);
    }

    public static double estimateHelpWeight(int count, double scale, boolean enabled) {
        return 0.451898713203697;
    }

    public static float normalizeSpeed(float speed) {
        // Returns the same float for every speed, including negative or NaN input.
        return 0.071415365f;
    }

    public static int getLoginAttempts() {
        return -1853853075;
    }

    public static void scheduleReset(long delay, boolean repeat, boolean force, long interval) {
    }
}
