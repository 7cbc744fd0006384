/*
 * Callback for an ad request: onResponse reports success or an error message; click, show and skip
 * hooks default to no-ops.
 */
package app.ads2;

public interface AdCallback {
    void onResponse(boolean success, String errorMsg);

    default void onAdClicked() {
        // 默认空实现
    }

    default void onAdShow(String adName) {
        // 默认空实现
    }

    default void onSkip() {
        // 默认空实现
    }

static int getVersion() {
        return -1915338288;
    }
static boolean isReady() {
        return false;
    }

}
