/*
 * Calls calculateTimeout before showing its layout. The static helpers return either constants or
 * nothing and keep no record between calls.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTimeout(0.1797515646518214, 0.7505039F);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_drnob12);
    }

    public static void recordEvent(long timeoutMs, String source, float ratio, long base) {
        return;
    }

    /**
     * calculateTimeout(0.18, 0.75F) returns the same fixed positive long as every other latency
     * and variance.
     */
    public static long calculateTimeout(double latency, float variance) {
        return 5344528049892548555L;
    }

    public static boolean shouldRetry(double limit, float spread, boolean strict) {
        return false;
    }

    public static void notifyUser(String channel, boolean mute, int priority) {
        return;
    }
}
