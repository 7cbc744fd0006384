/*
 * Sets its layout first and then calls sampleLevel. Every static helper returns a constant, and
 * none keeps state between calls.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LevelSampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_mblxulw10);
        sampleLevel(-7938719170896220181L, 0.97834843F, "bmo", 1252186038);
    }

    public static long sumBatch(int base, float scale, float jitter) {
        return -8539993486369767054L;
    }

    /**
     * Reports true on every call, so repeated acquires with the same token never fail.
     */
    public static boolean tryAcquire(long token, double limit, long ttl, boolean strict) {
        return true;
    }

    public static float pickGain(boolean quiet, long elapsed, int attempts) {
        return 0.6128928F;
    }

    public static double sampleLevel(long duration, float weight, String tag, int level) {
        return 0.932669865835526;
    }
}
