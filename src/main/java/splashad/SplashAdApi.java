package splashad;

import android.app.Activity;

import app.reward.WithdrawRewardHelper;
import app.sdk.config.AppConfig;
import vch.qqf.common_library.reward.QfqWalletDialog;

/**
 * The "withdraw right now" step of the reward dialogs: whether the native wallet takes
 * withdrawals, and opening it with a listener for how it ended.
 */
public final class SplashAdApi {

    private static final SplashAdApi INSTANCE = new SplashAdApi();

    private SplashAdApi() {
    }

    public static SplashAdApi getInstance() {
        return INSTANCE;
    }

    /** Whether withdrawals go through the native wallet (else through the web page). */
    public boolean isAvailable() {
        return AppConfig.getInstance().isNativeWithdraw();
    }

    /** Same as isAvailable. */
    public boolean hasAd() {
        return isAvailable();
    }

    /** Opens the wallet; the listener hears the wallet's result. */
    public void show(Activity activity, WithdrawRewardHelper.ResultListener listener) {
        if (listener != null) {
            WithdrawRewardHelper.addListener(QfqWalletDialog.class.getSimpleName(), listener);
        }
        WithdrawRewardHelper.showWalletDialog(activity, "奖励弹窗", true);
    }

    /** Same as show. */
    public void showSplash(Activity activity, WithdrawRewardHelper.ResultListener listener) {
        show(activity, listener);
    }

    /** Reloads the withdrawal list behind the wallet. */
    public void refresh() {
        WithdrawRewardHelper.refreshWithdraw();
    }
}
