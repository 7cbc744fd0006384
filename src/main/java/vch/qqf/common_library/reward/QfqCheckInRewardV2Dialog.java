/*
 * Shows a full-screen check-in reward screen where the user claims a sign-in award through a video
 * ad or through a plain claim with no ad. On create it wires the close, reward and ignore views.
 * It then either shows the close button at once or starts a five-second countdown that triggers
 * the video reward by itself. requestReward loads an ad through AdDispatcher, and on the video
 * path its callback stores an encrypted cpm and schedules requestSignAward, whose response opens a
 * reward splash or a reward dialog and then finishes this screen. The flags rewardRequested,
 * pendingAutoOpen and closeVisible are shared by click handlers, lifecycle callbacks and the
 * timer.
 */
package vch.qqf.common_library.reward;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.sdk.config.AppConfig;
import ad.dispatch.AdDispatcher;
import app.http.HttpRequest;
import app.sdk.widget.FeedAdView;

import app.device.AdHelper;
import app.device.ToastUtils;
import app.device.ViewTracker;

import splashad.SplashAdApi;

import app.ads2.VideoShowCodeCallback;

import app.util.ApiUrls;
import app.util.ConfigManager;

import app.reward.WithdrawRewardHelper;

import app.ads4.AdUtils;

import vch.qqf.common_library.reward.WalletConfigHolder;

import app.splash2.SplashManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.model.RewardSplashInfo;
import vch.qqf.common_library.reward.splash.QfqRewardSplashActivity;
import vch.qqf.common_library.view.DecodeTextView;

public class QfqCheckInRewardV2Dialog extends OrientationActivity {

    public static final String EXTRA_IS_FIRST_SIGN = "is_first_sign";

    /**
     * Used both for the interstitial shown on create and for the video ad on the reward path.
     */
    private static final String rewardTag = "checkin_RP_reward";
    private static final String closeFullscreenTag = "checkin_close_fullscreen";
    private ImageView closeView;
    /**
     * Mirrors the close button's visibility; onBackPressed only lets the screen close while this
     * is true.
     */
    private boolean closeVisible;
    private TextView tipsView;
    /**
     * Set once an ad reward starts; blocks repeat reward and ignore taps, stops onPause from
     * marking an auto-open as pending, and is reset by the video response and by onStop.
     */
    private boolean rewardRequested;
    private CountDownTimer autoOpenTimer;
    private View loadingView;
    /**
     * Set in onPause when no reward is running; the timer then cancels itself on its next tick,
     * onFinish skips the reward, and onResume restarts a fresh countdown.
     */
    private boolean pendingAutoOpen;
    /**
     * Both delayed posts below go through this handler, so removeCallbacksAndMessages(null) drops
     * whichever close-button or sign-award post is still waiting.
     */
    private final Handler mainHandler;
    private TextView ignoreView;
    private boolean showIgnoreOption;
    /**
     * Encrypted ad code captured when the video shows and sent as the cpm parameter; it stays null
     * on the ignore path if no video was shown.
     */
    private String cpm;
    private String checkInTitle;
    private boolean isFirstSign;

    public QfqCheckInRewardV2Dialog() {
        mainHandler = new Handler(Looper.myLooper());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_qfq_check_in_reward_v2);

        checkInTitle = DecodeTextView.getDecodedText(this, R.string.common_check_in);
        reportEvent(checkInTitle + "Dialog展示");
        AdHelper.showInterstitialAd(this, rewardTag);
        closeView = findViewById(R.id.iv_close);
        tipsView = findViewById(R.id.tv_tips);
        loadingView = findViewById(R.id.rl_loading);
        ignoreView = findViewById(R.id.tv_ignore);
        FeedAdView feedAdView = findViewById(R.id.view_feed_ad);
        // With ads enabled the ignore option is offered; otherwise it is hidden and the feed ad
        // loads unless the channel equals "vip.qqf.wifi".
        showIgnoreOption = ConfigManager.getInstance().isAdEnabled();

        Intent intent = getIntent();
        if (intent != null) {
            isFirstSign = intent.getBooleanExtra(EXTRA_IS_FIRST_SIGN, false);
        }

        if (showIgnoreOption) {
            // The ignore view is hidden only when register days are non-zero and this is not the
            // first sign; for example, on register day 0 or on a first sign it is shown.
            boolean hideIgnoreView = (AdUtils.getRegisterDays() != 0) && !isFirstSign;
            ignoreView.setVisibility(hideIgnoreView ? View.GONE : View.VISIBLE);
            QfqFunctionUtil.setClickEvent(ignoreView, () -> onIgnoreClick());
        } else {
            ignoreView.setVisibility(View.GONE);
            if (!TextUtils.equals("vip.qqf.wifi", AppConfig.getInstance().getConfig().getChannel())){
                feedAdView.loadAd();
            }
        }

        // For session key "22000" the close button appears at once and no countdown runs, and the
        // close click passes the same flag so no ad is requested after closing.
        final boolean isChatApp = TextUtils.equals("22000", AdUtils.getSessionKey());
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick(isChatApp));
        ViewTracker.track(findViewById(R.id.iv_get_reward));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_get_reward), () -> onRewardClick());
        if (isChatApp) {
            updateCloseVisibility(true);
        } else {
            if (isFirstSign) {
                // On a first sign the countdown waits for the remote config, and if auto sign is
                // unsupported only the close button is shown.
                SplashManager.requestConfig(this::applySignConfig);
            } else {
                startCountdown();
            }
        }
    }

    private void applySignConfig(AppConfig config) {
        if (config.isSupportAutoSign()) {
            startCountdown();
        } else {
            updateCloseVisibility(true);
        }
    }

    private void showCloseButton() {
        updateCloseVisibility(true);
    }

    private void cancelCountdown() {
        if (autoOpenTimer != null) {
            autoOpenTimer.cancel();
            autoOpenTimer = null;
        }
    }

    private void startCountdown() {
        // Cancelling first keeps a restart from onResume from leaving two timers running.
        cancelCountdown();
        tipsView.setVisibility(View.VISIBLE);
        autoOpenTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A pause during the countdown stops this timer from inside its own tick.
                if (pendingAutoOpen) {
                    autoOpenTimer.cancel();
                    return;
                }
                // Adding one makes the label count 5 down to 1: with 4999 ms left, 4999 / 1000 + 1
                // = 5, and with 999 ms left it reads 1.
                tipsView.setText(QfqStringUtil.format("（%ds后自动打开）", (millisUntilFinished / 1000) + 1));
            }

            @Override
            public void onFinish() {
                if (pendingAutoOpen) {
                    return;
                }
                reportEvent(checkInTitle + "Dialog按钮自动点击");
                // An expired countdown starts the video reward exactly as a button press would.
                requestReward(true);
            }
        };
        autoOpenTimer.start();
    }

    private void updateCloseVisibility(boolean visible) {
        closeVisible = visible;
        if (closeView != null) {
            closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void reportEvent(String eventName) {
        if(TextUtils.isEmpty(eventName)){
            return;
        }
        QfqStatistics.create("sign_dlg_n")
                .params("sign_even_n", eventName)
                .send();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations removes the exit transition after finish.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the close button is hidden; once it is visible, the
        // auto-withdraw dialog is shown before the default back handling finishes the screen.
        if (closeVisible) {
            WithdrawRewardHelper.showAutoWithdrawDialog(this);
            super.onBackPressed();
        }
    }

    private void onCloseClick(boolean isChatApp) {
        reportEvent("关闭按钮点击");
        // The config callback can arrive after finish() below; it only loads the close-time ad
        // when isChatApp is false and the config enables it.
        SplashManager.requestConfig(config -> onInteractionAfterClose(isChatApp, config));
        WithdrawRewardHelper.showAutoWithdrawDialog(this);
        finish();
    }

    private void onInteractionAfterClose(boolean autoSkip, AppConfig config) {
        if (!autoSkip && config != null && config.isShowInteractionAfterDialogClose()) {
            requestReward(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen before a reward starts marks the auto-open as pending so the timer
        // does not fire the video while hidden; once a reward is running, pausing leaves the flag
        // alone.
        if (!rewardRequested) {
            pendingAutoOpen = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The countdown restarts only if a timer was created; the flag is cleared either way so a
        // stale value cannot stop later ticks.
        if (autoOpenTimer != null && pendingAutoOpen) {
            pendingAutoOpen = false;
            startCountdown();
        }
        pendingAutoOpen = false;
    }

    private void onRewardClick() {
        if (rewardRequested) {
            return;
        }
        reportEvent(checkInTitle + "Dialog按钮点击");
        requestReward(true);
    }

    /**
     * Claims the award without an ad by sending an empty ad code; the ignore view stays
     * unclickable until the request's onFinish.
     */
    private void onIgnoreClick() {
        if (rewardRequested) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        reportEvent("普通领取按钮点击");
        if (autoOpenTimer != null) {
            cancelCountdown();
            tipsView.setVisibility(View.INVISIBLE);
        }
        ignoreView.setClickable(false);
        requestSignAward("");
    }

    /**
     * The video path uses rewardTag, type 4 and a callback that leads to the sign award; the other
     * path uses closeFullscreenTag, type 5 and a null callback, so no award request follows it.
     */
    private void requestReward(boolean fromVideo) {
        rewardRequested = true;
        if (autoOpenTimer != null) {
            autoOpenTimer.cancel();
            tipsView.setVisibility(View.INVISIBLE);
        }
        final String tag;
        VideoShowCodeCallback callback = null;
        // ad type passed to the dispatcher
        int type;
        if (fromVideo) {
            tag = rewardTag;
            type = 4;
            callback = new VideoShowCodeCallback() {
                @Override
                public void onVideoShow(String adcode) {
                    cpm = QfqAESUtil.encrypt(adcode);
                }

                @Override
                public void onResponse(boolean shouldRewardSign, String adCode) {
                    // On a rewarded sign the close button is hidden and the award request waits 3
                    // s; clearing the handler first drops the pending showCloseButton post so the
                    // button stays hidden until the request's onFinish.
                    if (shouldRewardSign) {
                        updateCloseVisibility(false);
                        loadingView.setVisibility(View.VISIBLE);
                        mainHandler.removeCallbacksAndMessages(null);
                        mainHandler.postDelayed(() -> requestSignAwardDelayed(adCode), 3000);
                    } else {
                        updateCloseVisibility(true); // 保证可以关闭
                    }
                    // Resetting both flags lets the reward button accept taps again after the ad.
                    rewardRequested = false;
                    pendingAutoOpen = false;
                }

                private void requestSignAwardDelayed(String adCode) {
                    requestSignAward(adCode);
                }
            };
            mainHandler.removeCallbacksAndMessages(null);
            // If no ad response arrives within 3 s, the close button appears so the screen can
            // still be left.
            mainHandler.postDelayed(this::showCloseButton, 3000);
        } else {
            tag = closeFullscreenTag;
            type = 5;
        }
        AdDispatcher.loadAdByType(this, type, tag, callback);
    }

    /**
     * 签到领取接口
     */
    private void requestSignAward(String ad_code) {
        // Both parameters are sent even when empty or null, for example on the ignore path with no
        // prior video.
        HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "api/hong-bao-withdraw/sign-award")
            .addParam("adcode", ad_code)
            .addParam("cpm", cpm)
            .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject data) {
                    super.onSuccess(data);

                    // 异常数据兼容：不存在coin
                    if (data == null || !data.has("coin")) {
                        return;
                    }

                    // With the config manager initialized, the full response goes to the splash
                    // activity, which opens the wallet dialog unless the debug flag is set;
                    // otherwise only the coin count goes to the reward dialog.
                    if (ConfigManager.getInstance().isInitialized()) {
                        RewardSplashInfo splashInfo = new RewardSplashInfo(data.toString());
                        splashInfo.needOpenWalletDialog = !ConfigManager.getInstance().isDebugFlag();
                        QfqRewardSplashActivity.start(QfqCheckInRewardV2Dialog.this, splashInfo);
                    } else {
                        QfqRewardV2Dialog.startDialog(QfqCheckInRewardV2Dialog.this, data.optInt("coin"), "checkin_multiple_feed", false, false);
                    }
                    WithdrawRewardHelper.setAwardFlagSilently(true);
                    // This screen closes only after a successful response that contains coin; on
                    // error or a missing coin it stays open with its controls restored in
                    // onFinish.
                    QfqCheckInRewardV2Dialog.this.finish();
                }

                @Override
                public void onError(String errorMsg) {
                    super.onError(errorMsg);
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.showShortToast(QfqCheckInRewardV2Dialog.this, errorMsg);
                    }
                }

                @Override
                public void onFinish(boolean success) {
                    loadingView.setVisibility(View.GONE);
                    ignoreView.setClickable(true);
                    // Showing the close button here guarantees the screen can be left whatever the
                    // request outcome.
                    updateCloseVisibility(true);
                    super.onFinish(success);
                }
            });
        // Runs right after execute returns, not after the response arrives.
        SplashAdApi.getInstance().refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing this after the screen is fully hidden lets the reward and ignore buttons work
        // again when the user comes back.
        rewardRequested = false;
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps the timer's onFinish from starting a reward after the activity is
        // destroyed.
        cancelCountdown();
        WalletConfigHolder.getInstance().refresh();
        super.onDestroy();
    }
}
