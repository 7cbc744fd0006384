package auth;

import android.app.Activity;

/**
 * Asks a pay platform for the account the payment is made under.
 */
public interface AuthHandler {

    /** isSuccess with the platform's id in msg, or the reason it failed. */
    interface AuthCallback {
        void onAuthResult(boolean isSuccess, String msg);
    }

    void fetchAuth(Activity activity, String platformId, int payType, AuthCallback callback);
}
