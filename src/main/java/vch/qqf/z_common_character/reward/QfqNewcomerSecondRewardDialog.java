/*
 * Shows a full-screen prompt offering a newcomer the same reward again in exchange for watching an
 * ad. start launches it with a reward count. onCreate shows an ad at once, fills in the amount
 * text and starts an auto-claim countdown once the remote config arrives. A tap on the again
 * button, or the end of the countdown, cancels the timer and loads an ad that reports its result;
 * a successful ad posts the do-first request, and that request's completion closes the screen.
 * Tapping the decline button closes the screen directly.
 */
package vch.qqf.z_common_character.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;
import app.sdk.config.AppConfig;
import app.http.HttpRequest;

import app.device.AdHelper;
import app.device.ToastUtils;

import app.ads2.VideoCallback;

import app.util.ApiUrls;
import app.util.StartupGate;

import app.reward.WithdrawRewardHelper;

import loader.AppConfigLoader;

import app.ads4.AdUtils;

import event.EventSender;

import app.splash2.SplashManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.z_common_character.R;

public class QfqNewcomerSecondRewardDialog extends OrientationActivity {

    private float rewardYuan;
    private String yuanUnit;

    private TextView rewardView;
    private TextView againView;
    private LinearLayout againLayout;
    private TextView countdownView;
    private CountDownTimer countDownTimer;
    private final String defaultAdCode = "np_fullscreen";

    /**
     * Does nothing for a null context, for a reward of zero or less, or when
     * StartupGate.startIfEnabled returns true; the reward travels as the REWARD_COUNT extra that
     * bindRewardData reads back.
     */
    public static void start(Context context, int reward) {
        if (context == null) {
            return;
        }
        if (reward <= 0) {
            return;
        }
        if (StartupGate.startIfEnabled(context)) {
            return;
        }
        Intent intent = new Intent(context, QfqNewcomerSecondRewardDialog.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("REWARD_COUNT", reward);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AdUtils.openPage(this,false,"#CC000000", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newcomer_second_reward);

        // Passing null shows the entrance ad with no result callback; showAd picks the ad type
        // from that.
        loadAd(null);
        initViews();
        initClickListeners();
        bindRewardData();
        sendStatistics("二次领取Dialog展示");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        // Stopping the timer here keeps onFinish from clicking the again button after the screen
        // has closed.
        cancelCountdown();
    }

    /**
     * Left empty so the back key does not close the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are notified under the simple name of QfqNewcomerRewardDialog, not this class,
        // with TRUE.
        WithdrawRewardHelper.notifyListeners(QfqNewcomerRewardDialog.class.getSimpleName(), Boolean.TRUE);
    }

    private void loadAd(VideoCallback callback) {
        // The ad is shown only after SplashManager hands back the config, so its type and code can
        // come from that config.
        SplashManager.requestConfig((AppConfig config)-> showAd(callback, config));
    }

    private void showAd(VideoCallback callback, AppConfig appConfig) {
        // Type 5 and np_fullscreen are kept unless the config code splits into exactly two comma
        // parts: "4,abc" gives type 4 and code abc, while "x,abc" keeps type 5 but still uses abc.
        int adType = 5;
        String adCode = defaultAdCode;
        if (appConfig != null) {
            String qfsqCode = appConfig.getNewcomerAllAdCode();
            if (!TextUtils.isEmpty(qfsqCode)) {
                String[] array = qfsqCode.split(",");
                if (array.length == 2) {//广告类型,广告Code

                    try {
                        adType = Integer.parseInt(array[0]);
                    } catch (Exception ignored) {
                    }

                    adCode = array[1];
                }
            }
        }
        // With no callback, type 4 shows an interstitial and any other type shows the default ad;
        // with a callback, the dispatcher loads the ad by type and reports the result.
        if (callback == null) {
            if (adType == 4) {
                AdHelper.showInterstitialAd(this, adCode);
            } else {
                AdHelper.loadDefaultAd(this, adCode);
            }
        } else {
            AdDispatcher.loadAdByType(this, adType, adCode, callback);
        }
    }

    private void initViews() {
        this.rewardView = findViewById(R.id.tv_reward);
        this.againView = findViewById(R.id.tv_again);
        this.countdownView = findViewById(R.id.tv_countdown);
        this.againLayout = findViewById(R.id.ll_again);

        // Unit text appended to every amount shown on this screen.
        yuanUnit = DecodeTextView.getDecodedText(this, R.string.common_yuan);
    }

    private void initClickListeners() {
        // 再领按钮
        QfqFunctionUtil.setClickEvent(againLayout, () -> {
            onAgainClicked();
        });

        // 不领取按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_no_received), () -> {
            onDeclineClicked();
        });
    }

    private void bindRewardData() {
        int reward = getIntent().getIntExtra("REWARD_COUNT", 0);
        // The count is in ten-thousandths of a yuan: 5000 gives 0.5, which displays as "0.5"
        // followed by the unit.
        rewardYuan = reward / 10000.0f;

        SpannableString spannableString = new SpannableString(QfqStringUtil.format("%.1f%s", rewardYuan, yuanUnit));
        // Both spans stop one character short of the end, so the number is bold at 45dp while the
        // final character keeps its normal style.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(45, true), 0, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        rewardView.setText(spannableString);
        againView.setText(QfqStringUtil.format("再领%.1f%s", rewardYuan, yuanUnit));

        // The countdown starts only after the config loader calls back.
        loadConfig();
    }

    private void loadConfig() {
        AppConfigLoader.getInstance().load((config) -> startCountdown(config));
    }

    private void startCountdown(JSONObject config) {
        // A missing config or key gives 5 seconds; a value of zero or less skips the countdown,
        // and the countdown view is never made visible.
        int totalSeconds = 5; // 默认5秒
        if (config != null) {
            totalSeconds = config.optInt("characterSecondCountdown", 5);
        }

        if (totalSeconds <= 0) {
            return;
        }

        countdownView.setVisibility(View.VISIBLE);

        // 开始倒计时
        countDownTimer = new CountDownTimer(totalSeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding one makes the label start at the full number instead of one less: 4980 ms
                // left shows 5, and 980 ms shows 1.
                long seconds = millisUntilFinished / 1000 + 1;
                countdownView.setText(QfqStringUtil.format("（%d秒后自动领取）", seconds));
            }

            @Override
            public void onFinish() {
                countdownView.setVisibility(View.GONE);
                // 倒计时结束，自动点击再领
                againLayout.callOnClick();
            }
        };
        countDownTimer.start();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void onDeclineClicked() {
        cancelCountdown();
        sendStatistics("点击不领取");
        finish();
    }

    private void onAgainClicked() {
        // Cancelling first stops the timer from firing a second claim while the ad loads.
        cancelCountdown();
        loadAd((ad, message) -> onRewardResult(ad, message));
        sendStatistics(QfqStringUtil.format("点击再领%.1f%s", rewardYuan, yuanUnit));
    }

    private void onRewardResult(boolean ad, String msg) {
        // A failed ad leaves the screen open with its countdown already cancelled.
        if (ad) {
            requestDoFirst();
        }
    }

    private void sendStatistics(String event) {
        QfqStatistics.create("character_newcomerguide")
                .params("newcomerguide", event)
                .send();
    }

    private void requestDoFirst() {
        HttpRequest.postRequest(
                ApiUrls.getDataApiUrl(),
                "Question/ChineseAnswer/do-first"
        ).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShortToast(QfqNewcomerSecondRewardDialog.this, msg);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                if (response.has("coin")) {
                    int resultCode = response.optInt("coin");
                    // The coin value from the response is forwarded with 1 as the second argument.
                    EventSender.getInstance().sendRange(resultCode, 1);
                }
            }

            @Override
            public void onFinish(boolean ok) {
                super.onFinish(ok);
                // Runs after both success and error, so the screen closes either way.
                QfqNewcomerSecondRewardDialog.this.finish();
            }
        });
    }
}
