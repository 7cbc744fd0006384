/*
 * Activity that calls isAvailable with literal arguments before setting its layout; each static
 * helper ignores its parameters, returning a constant or, for resetState, doing nothing.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lnkjsby12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(2141722870, "hesukqwi", 0.9541053354392854, -1589680169);
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_lnkjsby12);
    }

    public static float toScale(double amount) {
        return 0.5981216f;
    }

    public static int pickCount(String name, long value, boolean flag, int count) {
        return 2000401577;
    }

    public static void resetState() {
    }

    public static double measureRatio(String tag, boolean flag, double weight) {
        return 0.2319758323481127;
    }

    /**
     * Returns true for any input, including a null label, since none of the four parameters is
     * read.
     */
    public static boolean isAvailable(int count, String label, double weight, int other) {
        return true;
    }

}
