package membership;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.auth.AuthCallback;
import app.auth.FusionAuthHelper;
import app.device2.ApiClient;
import app.sdk.config.AppConfig;

/**
 * The user's account on the settings page: signed in (the SDK start signed the device in), a
 * guest until a phone number is bound through the phone login, and logging out.
 */
public final class MembershipManager {

    /** Told whether the login succeeded. */
    public interface LoginCallback {
        void onResult(boolean success);
    }

    private static final String KEY_PHONE = "phoneNumber";
    /** The fusion scene template of the phone login (the SDK reads template ids as numbers). */
    private static final String LOGIN_TEMPLATE = "100001";
    private static final MembershipManager INSTANCE = new MembershipManager();

    private MembershipManager() {
    }

    public static MembershipManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return AppConfig.getInstance().isLoggedIn();
    }

    /** No phone number bound yet. */
    public boolean isGuest() {
        return TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(KEY_PHONE));
    }

    /** Starts the phone login; a success binds the number it verified, and the callback hears whether it succeeded. */
    public void login(Activity activity, LoginCallback callback) {
        FusionAuthHelper.startVerification(activity, LOGIN_TEMPLATE, new AuthCallback() {
            @Override
            public boolean onCancel() {
                deliver(callback, false);
                return true;
            }

            @Override
            public void onError(String error) {
                deliver(callback, false);
            }

            @Override
            public void onFallback(String finalError) {
                deliver(callback, false);
            }

            @Override
            public void onSuccess(String token) {
                AppConfig.getInstance().setToken(token);
                MMKV.defaultMMKV().encode(KEY_PHONE, ApiClient.getInstance().getVerifiedPhone());
                deliver(callback, true);
            }

            @Override
            public boolean isRetryable() {
                return false;
            }
        });
    }

    private static void deliver(LoginCallback callback, boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
    }

    /** Logs out: forgets the bound phone number and the sign-in. */
    public void clearSession() {
        MMKV.defaultMMKV().removeValueForKey(KEY_PHONE);
        AppConfig.getInstance().setToken(null);
        AppConfig.getInstance().setLoginState((byte) 0);
    }
}
