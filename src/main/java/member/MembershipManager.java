package member;

import android.app.Activity;

import app.ads.sdk.core.webbrowser.dialog.CaptchaDialogActivity;

/**
 * The captcha gate in front of the photo features: the remote config says whether a captcha is
 * required (isNeedCaptcha); while it is and the user has not passed one in this run, a feature
 * asks for it first.
 */
public final class MembershipManager {

    /** Told whether the user passed the captcha. */
    public interface LoginCallback {
        void onResult(boolean passed);
    }

    private static final MembershipManager INSTANCE = new MembershipManager();

    private volatile boolean captchaRequired;
    private volatile boolean verified;

    private MembershipManager() {
    }

    public static MembershipManager getInstance() {
        return INSTANCE;
    }

    public void setCaptchaRequired(boolean captchaRequired) {
        this.captchaRequired = captchaRequired;
    }

    /** Whether the config asks for a captcha. */
    public boolean isLogin() {
        return captchaRequired;
    }

    /** Whether the captcha is still to be passed in this run. */
    public boolean isVip() {
        return !verified;
    }

    /** Shows the captcha; passing it opens the gate for the rest of the run. */
    public void showLogin(Activity activity, LoginCallback callback) {
        CaptchaDialogActivity.start(activity, (isSuccess, args) -> {
            if (isSuccess) {
                verified = true;
            }
            if (callback != null) {
                callback.onResult(isSuccess);
            }
        });
    }
}
