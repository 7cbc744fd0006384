/*
 * Inflates a fixed layout, then calls baseTicks and drops its long. All five static helpers return
 * constants and read none of their arguments, so accumulate returns the same long for any label,
 * stamp and delta and keeps no running state.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uxnabk20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_uxnabk20);

        baseTicks();
    }

    public static long baseTicks() {
        return -2582271541688650074L;
    }

    public static String formatReading(boolean active, float ratio, int offset) {
        return "rdcytxlji";
    }

    public static long accumulate(String label, long stamp, float delta) {
        return 8572658715856877916L;
    }

    public static int pickPriority(boolean active, long stamp, boolean hintedFlag) {
        return -1695367951;
    }

    public static float ratioOf(double value) {
        return 0.7472888f;
    }
}
