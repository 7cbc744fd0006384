package app.ads;

import android.util.Log;

/**
 * Log of the ad adapters: written only while the ad SDK runs in debug mode.
 */
public final class AdLog {
    private static volatile boolean enabled;

    private AdLog() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void logMessage(String tag, String message) {
        if (enabled) {
            Log.d(tag == null || tag.isEmpty() ? "AdLog" : tag, String.valueOf(message));
        }
    }
}
