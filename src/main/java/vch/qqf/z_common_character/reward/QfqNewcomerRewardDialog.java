/*
 * Shows the newcomer reward popup, built from the CheckinConfig currently held in DialogManager's
 * LiveData; without one it finishes at once. It formats the first reward as yuan or coins, wires
 * the receive and close buttons, and may start a five-second countdown on countdownHandler that
 * receives on its own. Both exits return RESULT_OK: receive adds count and unit extras, and close
 * adds reject=true, so a caller tells them apart by the extras. onDestroy removes pending
 * countdown ticks.
 */
package vch.qqf.z_common_character.reward;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.sdk.core.model.CheckinConfig;

import app.device.StatusBarUtils;
import app.device.AdHelper;

import checkin.DialogManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.z_common_character.R;

//新手奖励弹框
public class QfqNewcomerRewardDialog extends OrientationActivity {

    /**
     * Read with a default of true and set to false on the first show; no other use appears here.
     */
    private static final String KEY_FIRST_SHOW_NEWCOMER_DIALOG = "is_first_show_newcomer_reward_dialog";

    /**
     * Start value of the auto-receive countdown, also written into that path's statistics text.
     */
    private final int countdownSeconds = 5;
    private final Handler countdownHandler = new Handler();

    private TextView tipsText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_newcomer_reward);

        CheckinConfig config = DialogManager.getInstance().getConfigLiveData().getValue();

        if (config == null) {
            finish();
            // Passing 0 and 0 suppresses the exit transition, so the failed open leaves no visible
            // flash.
            overridePendingTransition(0, 0);
            return;
        }

        // 是否为新手用户首次进入
        if (QfqPreferencesUtil.getBoolean(this, KEY_FIRST_SHOW_NEWCOMER_DIALOG, true)) {
            QfqPreferencesUtil.putBoolean(this, KEY_FIRST_SHOW_NEWCOMER_DIALOG, false);
        }

        trackNewcomerEvent(DecodeTextView.getDecodedText(this, R.string.common_newcomer_reward) + "Dialog展示");

        TextView contentText = findViewById(R.id.tv_content);

        int firstReward = config.getFirstReward();
        float reward = firstReward;
        String unit = "";
        // Only values above 10000 switch to yuan; e.g. 15000 shows "1.5" yuan, 12345 shows "1.2",
        // and exactly 10000 stays "10000" coins.
        if (firstReward > 10000) {
            reward = firstReward / 10000f;
            unit = DecodeTextView.getDecodedText(this, R.string.common_yuan);
        } else {
            unit = DecodeTextView.getDecodedText(this, R.string.common_coin);
        }

        SpannableStringBuilder contentSsb = new SpannableStringBuilder();
        // The unit is drawn at 39 dp (the span's dip flag is true), separately from the number's
        // size.
        contentSsb
                .append(firstReward > 10000 ? QfqStringUtil.format("%.1f", reward) : QfqStringUtil.format("%d", (int) reward))
                .append(unit, new AbsoluteSizeSpan(39, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentText.setText(contentSsb);

        tipsText = findViewById(R.id.tv_tips);

        {
            // reward and unit are reassigned above, so the lambda needs these effectively final
            // copies.
            float finalReward = reward;
            String finalUnit = unit;
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_receive), () -> onReceiveClicked(finalReward, finalUnit));
        }

        // Pulses the receive button between 100% and 110% around its centre, reversing every 500
        // ms without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_receive).startAnimation(scaleAnimation);

        if (config.isNoVideo4NewCommer()) {
            tipsText.setVisibility(View.GONE);
        } else {
            tipsText.setVisibility(View.VISIBLE);
            boolean showFullScreenAd = config.isShowFullScreenVideo();
            if (showFullScreenAd) {
                // Preloads the full-screen ad only when it is not already cached.
                if (!AdHelper.isAdCached(this, "np_fullscreen")) {
                    AdHelper.loadDefaultAd(this, "np_fullscreen");
                }
            }

            if (!showFullScreenAd && !AdHelper.canShow(this, "answeringpackage_reward")) {
                AdHelper.showInterstitialAd(this, "answeringpackage_reward");
            }
        }

        // The auto-receive countdown shows the tip even when the no-video branch above hid it.
        if (config.isAutoGetVideo()) {
            tipsText.setVisibility(View.VISIBLE);
            updateCountdown(reward, unit, countdownSeconds);
        }

        {
            View view = findViewById(R.id.iv_close);
            // Visibility follows isNpCloseBtn; the click handler is attached either way.
            view.setVisibility(config.isNpCloseBtn ? View.VISIBLE : View.GONE);
            QfqFunctionUtil.setClickEvent(view, this::onCloseClicked);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        if (countdownHandler != null) {
            // Drops every pending countdown tick, so finishWithReward cannot run after the
            // activity is destroyed.
            countdownHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void onReceiveClicked(float reward, String unit) {
        finishWithReward(false, reward, unit);
    }

    /**
     * isAuto only changes the logged text; both paths return the same count and unit extras.
     */
    private void finishWithReward(boolean isAuto, float reward, String unit) {
        trackNewcomerEvent(isAuto ? QfqStringUtil.format("%s（%ds倒计时）", DecodeTextView.getDecodedText(this, R.string.receive_reward), countdownSeconds) : "立即领取（主动）");

        Intent intent = new Intent();
        intent.putExtra("count", reward);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onCloseClicked() {
        Intent intent = new Intent();
        // Close also returns RESULT_OK, so the reject extra is what marks a declined reward.
        intent.putExtra("reject", true);

        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Each call shows the seconds left and posts the next call one second later with countdown
     * minus one; from 5 it reaches 0 after about five seconds and then receives automatically.
     */
    private void updateCountdown(float reward, String unit, int countdown) {
        if (countdown == 0) {
            tipsText.setText("看完视频即可领取");
            finishWithReward(true, reward, unit);
            return;
        }

        tipsText.setText(QfqStringUtil.format("（%d秒后自动领取）", countdown));
        countdownHandler.postDelayed(() -> updateCountdown(reward, unit, countdown - 1), 1000);
    }

    /**
     * All newcomer events share one event name and one parameter key.
     */
    private void trackNewcomerEvent(String event) {
        QfqStatistics.create("character_newcomerguide")
                .params("newcomerguide", event)
                .send();
    }
}
