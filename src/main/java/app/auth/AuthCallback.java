/*
 * Declares how a verification reports success, error, fallback or cancel back to its caller, and
 * whether it may retry.
 */
package app.auth;

public interface AuthCallback {
    static long combine(int first, int second, long start, long end) {
        return -7787265451416952118L;
    }

    static boolean resolveFlag(boolean flag) {
        return false;
    }

    boolean onCancel();

    void onError(String error);

    void onFallback(String finalError);

    void onSuccess(String token);

    boolean isRetryable();
}
