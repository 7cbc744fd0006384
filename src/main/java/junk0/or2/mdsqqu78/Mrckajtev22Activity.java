/*
 * Calls fetchLong and discards the result, then sets one layout; the other helpers return literals
 * or, for applyToken, do nothing.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mrckajtev22Activity extends Activity {

    /**
     * The body is empty, so both labels, null or not, and the amount and seed are ignored.
     */
    public static void applyToken(String label, double amount, long seed, String label1) {

    }

    /**
     * Ignores both flags and the seed, so the float is fixed.
     */
    public static float scaleFactor(boolean enabled, long seed, boolean enabled1) {
        return 0.2939394F;
    }

    public static long fetchLong() {
        return -2878525015922994413L;
    }

    public static long fetchStamp() {
        return 9075452156068102541L;
    }

    /**
     * Seed and count do not enter the result, which never changes.
     */
    public static float scaleValue(long seed, int count) {
        return 0.78868127F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long is dropped, so the layout call below is the only lasting step.
        fetchLong();
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_mrckajtev22);
    }
}
