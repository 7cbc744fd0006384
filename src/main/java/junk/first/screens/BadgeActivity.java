/*
 * Shows a single screen from a fixed layout resource and has five static helpers. Every helper
 * ignores its arguments, and the ones that return a value always return the same constant, so
 * calling them in any order gives the same results.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class BadgeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qqw2_pmyiu38_activity_whtjjxqdx7);
        // updateBadge has an empty body, so this call after setContentView changes nothing on the
        // screen.
        updateBadge(0.80970055f, true);
    }

    public static void resetState(double firstDouble, double secondDouble, int intValue) {}

    /**
     * The same long is returned for any inputs, so no sum is actually computed from the arguments.
     */
    public static long sumAmount(long firstLong, int intValue, long secondLong, long thirdLong) {
        return 6949674336754872567L;
    }

    public static long hashKey(double doubleValue, long longValue, String text) {
        return -4354189449292052109L;
    }

    public static float getDiscount() {
        return 0.6701917f;
    }

    public static void updateBadge(float floatValue, boolean flag) {}
}
