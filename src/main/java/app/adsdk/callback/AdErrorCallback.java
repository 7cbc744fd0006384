/*
 * Error callback that adds onError with a code and message to BaseAdCallback. Its helpers return
 * fixed values.
 */
package app.adsdk.callback;

public interface AdErrorCallback extends BaseAdCallback {

    void onError(int code, String message);

    static String emptyLabel(boolean enabled, long timeout) {
        return "";
    }

    static double weightOf(String key, double weight) {
        return 0.08679542790734429;
    }
}
