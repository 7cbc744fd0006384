/*
 * Runs a newcomer reward screen. On creation it preloads a fullscreen ad and logs the display. It
 * then either counts down five seconds before opening the reward automatically or, when
 * forceReward is set, shows the close button at once. Opening posts the first-award request
 * directly when ConfigManager reports ads enabled; otherwise an ad chosen by loadAd must succeed
 * first. A successful award saves its count and coin amount in MMKV and hands off to a reward
 * splash or reward dialog. Closing leads to a check-in dialog or the auto-withdraw dialog,
 * depending on intent extras.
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

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.ads2.VideoCallback;

import app.device.AdHelper;
import app.device.ViewTracker;
import app.device.ToastUtils;

import app.sdk.config.AppConfig;
import app.sdk.widget.FeedAdView;

import app.ads4.AdUtils;

import ad.dispatch.AdDispatcher;

import app.http.HttpRequest;

import app.reward.WithdrawRewardHelper;

import app.splash2.SplashManager;

import app.util.ApiUrls;
import app.util.ConfigManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.model.RewardSplashInfo;
import vch.qqf.common_library.reward.splash.QfqRewardSplashActivity;

public class QfqNewcomerRewardV2Dialog extends OrientationActivity {


    /**
     * Set in onCreate from the session id. It switches loadAd to the reward slot with type 4 and
     * shows the close button without a countdown.
     */
    public boolean forceReward = false;

    private ImageView closeButton;
    private TextView tipsView;
    private View loadingView;

    /**
     * A copy of ConfigManager.isAdEnabled taken at creation. When true, openReward requests the
     * award without playing an ad.
     */
    private boolean isFirstReward;
    private boolean closeVisible = false;
    /**
     * True from the start of an ad request until onRewardResult or onStop. It blocks the reward
     * button and skips the check-in launch on close.
     */
    private boolean isWaiting = false;
    private CountDownTimer countDownTimer;
    public static final String REWARD_AD_SLOT = "np_reward";
    public static final String FULLSCREEN_AD_SLOT = "np_fullscreen";
    public static final String FIRST_REWARD_CACHE_KEY = "FIRST_REWARD_CACHE";

    private final Handler uiHandler;

    public QfqNewcomerRewardV2Dialog() {
        // Activities are constructed on the main thread, so this handler posts the delayed
        // close-button reveal there.
        uiHandler = new Handler(Looper.myLooper());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_qfq_newcomer_reward_v2);

        // Fullscreen mode with no callback; the ad is only shown, and its result is not awaited.
        requestAd(true, null);

        logStatistic("新人Dialog展示");
        forceReward = TextUtils.equals("22000", AdUtils.getSessionId());
        isFirstReward = ConfigManager.getInstance().isAdEnabled();
        tipsView = findViewById(R.id.tv_tips);
        closeButton = findViewById(R.id.iv_close);
        loadingView = findViewById(R.id.rl_loading);
        FeedAdView feedAdView = findViewById(R.id.view_feed_ad);
        if (isFirstReward) {
            // On the direct-award path the forceReward value is saved and FIRST_REWARD_CACHE_KEY
            // is removed.
            MMKV.defaultMMKV().encode("FORCE_REWARD", forceReward);
            MMKV.defaultMMKV().remove(FIRST_REWARD_CACHE_KEY);
        } else {
            // The feed ad loads only on the ad path and only when the channel id differs from the
            // compared value.
            if (!TextUtils.equals("vip.qqf.wifi", AppConfig.getInstance().getConfig().getChannelId())) {
                feedAdView.loadAd();
            }
        }
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        ViewTracker.trackView(findViewById(R.id.layout_get_reward));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.layout_get_reward), this::onNewcomerButtonClicked);
        if (forceReward) {
            setCloseVisible(true);
            tipsView.setVisibility(View.INVISIBLE);
        } else {
            countDownTimer = new CountDownTimer(5 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // The remaining time shows as whole seconds rounded up: l=4999 gives 4+1=5,
                    // and l=999 gives 1.
                    tipsView.setText(String.format(Locale.getDefault(), "（%ds后自动打开）", l / 1000 + 1));
                }

                @Override
                public void onFinish() {
                    logStatistic("新人Dialog按钮自动点");
                    // Expiry takes the same path as a button click, except that the isWaiting
                    // check is skipped.
                    openReward();
                }
            };
            countDownTimer.start();
        }
    }

    private void onRewardResult(boolean isResult, String localId) {
        if (isResult) {
            // The close button is hidden while the award request runs; its onFinish shows it
            // again.
            setCloseVisible(false);
            requestFirstAward();
        } else {
            setCloseVisible(true);
        }
        isWaiting = false;
    }

    private void onCloseClicked() {
        logStatistic("关闭按钮点击");
        if (needsSignIn()) {
            // A check-in dialog is opened only when no ad is pending. The screen finishes in every
            // case.
            if (!isWaiting) {
                Intent intent = new Intent(QfqNewcomerRewardV2Dialog.this, QfqCheckInRewardV2Dialog.class);
                intent.putExtra("is_first_sign", true);
                WithdrawRewardHelper.startIntent(QfqNewcomerRewardV2Dialog.this, intent);
            }
        } else {
            WithdrawRewardHelper.showAutoWithdrawDialog(QfqNewcomerRewardV2Dialog.this);
        }
        finish();
    }

    private void onNewcomerButtonClicked() {
        if (isWaiting) return;
        logStatistic("新人Dialog按钮点击");
        openReward();
    }

    private void showCloseButton() {
        setCloseVisible(true);
    }

    private boolean needsSignIn() {
        // Both extras default to true, so the result is true only when isSupportSign is true and
        // hasSignAward is false. A null intent gives false.
        boolean z = false;
        Intent intent = getIntent();
        if (intent != null) {
            boolean hasAward = intent.getBooleanExtra("hasSignAward", true);
            boolean supportSign = intent.getBooleanExtra("isSupportSign", true);
            if (supportSign) {
                z = !hasAward;
            }
        }
        return z;
    }

    private void requestFirstAward() {
        // The loading view stays visible until onFinish hides it.
        loadingView.setVisibility(View.VISIBLE);
        HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "api/hong-bao-withdraw/first-award")
                .addParam("awardcount", WithdrawRewardHelper.getFirstAwardCount())
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        super.onSuccess(obj);
                        // A response without "coin" returns without finishing, which leaves the
                        // user on this screen with the close button restored.
                        if (obj == null || !obj.has("coin")) {
                            return;
                        }
                        // The stored award count goes up only after a successful response that
                        // contains a coin value.
                        WithdrawRewardHelper.updateFirstAwardCount(WithdrawRewardHelper.getFirstAwardCount() + 1);
                        int coin = obj.optInt("coin");
                        // IS_FIRST_AWARD is written only when the award followed an ad.
                        if (!isFirstReward) {
                            MMKV.defaultMMKV().encode("IS_FIRST_AWARD", true);
                        }
                        //记录第一个新人奖励的金额
                        MMKV.defaultMMKV().encode("NEWCOMER_REWARD", coin);
                        // 跳转开屏
                        if (ConfigManager.getInstance().isInitialized()) {
                            // The full response JSON goes to the splash along with newcomer flags
                            // and the sign-in decision. Without an initialized ConfigManager, a
                            // reward dialog shows just the coin amount.
                            RewardSplashInfo rewardSplashInfo = new RewardSplashInfo(obj.toString());
                            rewardSplashInfo.isFromNewcomer = true;
                            rewardSplashInfo.isFirstNewcomer = true;
                            rewardSplashInfo.needOpenSignInDialog = needsSignIn();
                            QfqRewardSplashActivity.start(QfqNewcomerRewardV2Dialog.this, rewardSplashInfo);
                        } else {
                            QfqRewardV2Dialog.startDialog(QfqNewcomerRewardV2Dialog.this, coin, "np_award_feed", needsSignIn(), true);
                        }

                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShortToast(QfqNewcomerRewardV2Dialog.this, msg);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Runs after both success and error, so the user can always close the
                        // screen after a failed request.
                        loadingView.setVisibility(View.GONE);
                        setCloseVisible(true);
                        super.onFinish(isSuccess);
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit animation so the screen disappears instantly.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the close button is hidden; otherwise it behaves exactly like
        // tapping close.
        if (closeVisible) {
            closeButton.callOnClick();
        }
    }

    private void logStatistic(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        QfqStatistics.create("np_dlg_n").params("np_even_n", eventName).send();
    }

    private void requestAd(boolean isFullscreen, VideoCallback callback) {
        SplashManager.requestConfig(config -> loadAd(isFullscreen, callback, config));
    }

    private void loadAd(boolean isFullscreen, VideoCallback callback, AppConfig appConfig) {
        // The defaults are type 5 and the fullscreen slot. A config value "type,slot" such as
        // "4,abc" gives loadType 4 and localId "abc". A non-numeric type keeps 5 but still takes
        // the slot, and any other number of parts is ignored.
        int loadType = 5;
        String localId = FULLSCREEN_AD_SLOT;

        String newcomerAdCode = "";
        if (appConfig != null) {
            // The app name decides which config field supplies the newcomer ad code.
            if (TextUtils.equals("tencent", AdUtils.getAppName())) {
                newcomerAdCode = appConfig.getNewcomerAdCode();
            } else {
                newcomerAdCode = appConfig.getNewcomerAllAdCode();
            }

            if (!TextUtils.isEmpty(newcomerAdCode)) {
                String[] adItemArray = newcomerAdCode.split(",");
                if (adItemArray.length == 2) {
                    try {
                        loadType = Integer.parseInt(adItemArray[0]);
                    } catch (Exception ignored) { }

                    localId = adItemArray[1];
                }
            }
        }

        if (forceReward) {
            localId = REWARD_AD_SLOT;
            loadType = 4;
        }

        if (isFullscreen) {
            // In fullscreen mode, type 4 shows an interstitial and any other type loads the
            // default ad. Otherwise the dispatcher loads by type and reports to the callback.
            if (loadType == 4) {
                AdHelper.showInterstitialAd(this, localId);
            } else {
                AdHelper.loadDefaultAd(this, localId);
            }
        } else {
            AdDispatcher.loadAdByType(this, loadType, localId, callback);
        }
    }

    private void openReward() {
        // Cancelling stops the countdown from calling openReward a second time after a manual
        // click.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            tipsView.setVisibility(View.INVISIBLE);
        }
        if (isFirstReward) {//第一个奖励直接请求领取
            requestFirstAward();
        } else {
            isWaiting = true;
            // The close button appears after 3000 ms even if the ad has not reported a result.
            uiHandler.postDelayed(this::showCloseButton, 3000);
            requestAd(false, this::onRewardResult);
        }
    }

    private void setCloseVisible(boolean visible) {
        // The flag is kept even when the view is null, because onBackPressed reads it.
        closeVisible = visible;
        if (closeButton != null) {
            closeButton.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            // Cancelling here keeps onFinish from opening the reward after the screen is
            // destroyed.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Clears the flag whenever the screen stops, including while another activity covers it,
        // so the button and the check-in launch work again on return.
        isWaiting = false;
    }
}
