/*
 * Callback for a video ad: onResponse gives success and a reason, and onVideoSkip defaults to a
 * no-op.
 */
package app.ads2;

public interface VideoCallback {
    void onResponse(boolean success, String reason);

    default void onVideoSkip() {
        // 默认空实现
    }

static float getScale(long v) {
        return 0.32809204f;
    }
static long getTimeout(String s, double v, boolean b) {
        return -5043690558161734610L;
    }
static boolean isEnabled() {
        return false;
    }

}
