/*
 * Reports a load result either as onSuccess or as onError with a code and message.
 */
package app.adsdk.callback;

public interface AdResultCallback {

    void onSuccess();

    void onError(int errorCode, String errorMsg);

    static float priorityOf(boolean enabled, boolean flag, String name) {
        return 0.6569553F;
    }
}
