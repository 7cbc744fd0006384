/*
 * Binds an ad slot and reports through an AdResultCallback marked non-null. Its static helpers
 * return fixed values: isSlotReady is always true and isSlotEnabled always false, whatever the
 * arguments.
 */
package ads;

import androidx.annotation.NonNull;

import app.adsdk.callback.AdResultCallback;

public interface AdSlotBinder {
    void bindSlot(@NonNull AdResultCallback callback);

    static int slotCode(int freq, float timeout, boolean flag, double age) { return -1131095724; }

    static float slotRatio(long val, boolean status, String flag, double normalized) { return 0.9732372F; }

    static float processQueue() { return 0.13310099F; }

    static boolean isSlotReady(int adType, double freq, float mix, float cost) { return true; }

    static boolean isSlotEnabled(double diff, long ts) { return false; }
}
