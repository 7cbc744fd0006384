/*
 * Calls matchAll with three literal strings and a ratio, drops the result, then inflates a fixed
 * layout. Each of the five static helpers ignores its parameters and returns a constant, so
 * matchAll and isVisible are false for every input, null strings included.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tpcgtevs19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchAll("loefm", "ryxhrk", "rxr", 0.4913295894175994d);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_tpcgtevs19);
    }

    public static int hashSeed(boolean enabled, String label, long seed, float offset) {
        return -76472433;
    }

    public static boolean matchAll(String text, String ignore, String pattern, double ratio) {
        return false;
    }

    public static boolean isVisible(String label, boolean active) {
        return false;
    }

    public static float gainFor(boolean ignored) {
        return 0.94412494f;
    }

    public static double scoreText(String value, float factor) {
        return 0.9255478527083385d;
    }
}
