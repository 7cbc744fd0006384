/*
 * Supplies the current Activity and Fragment to the ad code and accepts named events with a retry
 * count. Its static helpers return fixed values.
 */
package app.adsdk.callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityHost {

    Activity getCurrentActivity();

    Fragment getFragment();

    void logEvent(String eventName, int retryCount);

    static String defaultTag() {
        return "";
    }

    static void logDebug(String message) {}

    static boolean getBlankValue() {
        return true;
    }

    static float sampleRate(boolean enabled, long interval, float scale, long limit) {
        return 0.4720772F;
    }
}
