/*
 * Failure callback that adds onFailed with a code and message to BaseAdCallback. Its helpers
 * return fixed values or do nothing.
 */
package app.adsdk.callback;

public interface AdFailCallback extends BaseAdCallback {

    void onFailed(int code, String message);

    static long defaultTimeout(long timeout, float scale) {
        return -7419892147919195456L;
    }

    static void logNotice(String message, float scale) {}
}
