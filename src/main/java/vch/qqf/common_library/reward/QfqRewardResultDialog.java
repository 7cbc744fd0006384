/*
 * Shows the reward result popup and drives an optional doubling of the reward. start() passes a
 * Parcelable RewardResult, and onCreate() formats the amount and picks one of three modes:
 * newcomer (close button hidden, optional 10-second auto-advance, calendar reminder setup),
 * receive (doubleCode empty), or offer-to-double. Doubling loads a reward video by videoCode,
 * keeps its encrypted cpm, and posts to the use-multiple withdraw endpoint. On success it
 * relaunches this dialog with the larger amount and an empty doubleCode, so the new instance opens
 * in receive mode. The handled flag lets the close, receive and countdown paths run the exit flow
 * only once.
 */
package vch.qqf.common_library.reward;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.ads2.VideoShowCodeCallback;
import app.ads4.AdUtils;
import device.DeviceRiskChecker;
import app.device.ToastUtils;
import app.http.HttpRequest;
import app.reward.WithdrawRewardHelper;
import app.splash2.SplashManager;
import app.sdk.widget.FeedAdView;
import app.util.ApiUrls;
import app.util.StartupGate;
import ad.dispatch.AdDispatcher;
import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.model.RewardResult;
import vch.qqf.common_library.view.DecodeTextView;

/**
 * 弹窗
 */
public class QfqRewardResultDialog extends OrientationActivity {

    private static final String EXTRA_REWARD_RESULT = "REWARD_RESULT";

    /**
     * Request code that links the calendar permission request in checkCalendarAccess to
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CALENDAR = 123;

    /**
     * True while a reward video load is pending; repeated taps only show a toast until onResponse
     * clears it.
     */
    private boolean loading;
    /**
     * Set by the first call to handleNewcomerFlow, so a later tap or the countdown firing cannot
     * start a second follow-up dialog.
     */
    private boolean handled;
    private RewardResult result;
    private CountDownTimer countDownTimer;
    /**
     * True when there is no doubleCode or the user closed the dialog; it decides what a receive
     * tap does and whether finish() notifies listeners.
     */
    private boolean receiveToAccount;
    private DecodeTextView receivedView;
    /**
     * Encrypted cpm from onVideoShow, sent with the withdraw request.
     */
    private String cpm;

    public static void start(Context context, RewardResult result) {
        if (context == null) {
            return;
        }
        if (StartupGate.startIfEnabled(context)) {
            return;
        }

        Intent intent = new Intent(context, QfqRewardResultDialog.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(EXTRA_REWARD_RESULT, result);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdUtils.openPage(this, false, "#B3000000", true);

        setContentView(R.layout.activity_reward_result);

        TextView rewardView = findViewById(R.id.tv_reward);
        receivedView = findViewById(R.id.tv_received);
        FeedAdView feedAdView = findViewById(R.id.feed_view);
        ImageView closeImage = findViewById(R.id.iv_close);

        result = getIntent().getParcelableExtra(EXTRA_REWARD_RESULT);

        // TextUtils.isEmpty treats both null and "" as empty, so a doubled result relaunched with
        // doubleCode "" opens in receive mode.
        receiveToAccount = TextUtils.isEmpty(result.doubleCode);

        feedAdView.setAdCode(result.feedCode);

        String rewardStr;
        // Amounts under 100 are shown as the coin label plus the integer. Larger amounts are
        // divided by 10000 and shown as yuan with two decimals, for example 2500 becomes "¥ 0.25".
        if (result.rewardCoin < 100) {
            rewardStr = QfqStringUtil.format("%s %d", DecodeTextView.getDecodedText(this, R.string.common_coin), result.rewardCoin);
        } else {
            rewardStr = QfqStringUtil.format("¥ %.2f", result.rewardCoin / 10000f);
        }

        SpannableString spannableString = new SpannableString(rewardStr);
        // Enlarges the text up to the first space, which is the coin label or the ¥ sign. The
        // format strings above always put a space there, so indexOf does not return -1.
        spannableString.setSpan(new AbsoluteSizeSpan(25, true), 0, rewardStr.indexOf(" "), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        rewardView.setText(spannableString);

        // Newcomers get no close button, so they leave through the receive text or the countdown.
        if (result.isNewcomer) {
            closeImage.setVisibility(View.GONE);

            receivedView.setEncodeText(R.string.receive_reward_to_wechat);

            trackReward(DecodeTextView.getDecodedText(this, R.string.newcomer_reward) + "Dialog展示");

            checkCalendarAccess();

            startCountDown();
        } else {
            // For non-newcomers the receive view is shown selected only in receive mode, giving it
            // a different look from the double offer.
            receivedView.setSelected(receiveToAccount);

            if (receiveToAccount) {
                closeImage.setVisibility(View.VISIBLE);

                receivedView.setEncodeText(R.string.receive_to_account);

                trackReward("翻倍后Dialog展示");
            } else {
                closeImage.setVisibility(View.VISIBLE);

                receivedView.setEncodeText(R.string.click_to_double);

                trackReward("Dialog展示");
            }
        }

        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);

        QfqFunctionUtil.setClickEvent(receivedView, this::onReceiveClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling the timer keeps onFinish from running after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Left empty so Back cannot dismiss the popup; only the close image, the receive text or the
     * countdown can.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Checks the current permission state rather than grantResults, and then schedules the
        // check-in reminders.
        if (requestCode == REQUEST_CALENDAR && DeviceRiskChecker.hasCalendarPermission(this)) {
            QfqStatistics.create("calendar")
                    .params("calendar_per", "允许")
                    .send();
            WithdrawRewardHelper.scheduleCheckInReminders(this);
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Listeners are told only in receive mode. When a double succeeds, this instance finishes
        // in double mode, and the relaunched instance sends the notification instead.
        if (receiveToAccount) {
            WithdrawRewardHelper.notifyListeners(this.getClass().getSimpleName(), null);
        }
    }

    private void onCloseClicked() {
        // Closing counts as receiving without doubling, so the finish() that follows also notifies
        // listeners.
        receiveToAccount = true;

        handleNewcomerFlow();
    }

    private void onReceiveClick() {
        if (receiveToAccount) {
            handleNewcomerFlow();
        } else {
            requestDoubleReward();
        }
    }

    private void requestDoubleReward() {
        if (loading) {
            ToastUtils.showShortToast(this, "广告加载中...");
            return;
        }

        loading = true;

        trackReward("Dialog翻倍点击");

        AdDispatcher.loadRewardVideoByCode(this, result.videoCode, new VideoShowCodeCallback() {
            @Override
            public void onResponse(boolean success, String codeId) {
                String log = "success:" + success + ", codeId:" + codeId;

                // Cleared on every response, including failures, so the user can try again. Only a
                // successful load moves on to the server request.
                loading = false;

                if (success) {
                    result.videoCodeId = codeId;
                    submitWithdraw();
                }
            }

            @Override
            public void onVideoShow(String cpm) {
                String log = "onVideoShow()" + " 激励广告cpm：" + cpm;
                // The outer class's cpm field is named explicitly because the callback parameter
                // has the same name.
                QfqRewardResultDialog.this.cpm = QfqAESUtil.encrypt(cpm);
            }
        });
    }

    private void handleNewcomerFlow() {
        if (handled) {
            return;
        }

        handled = true;

        // Newcomers are sent to the first sign-in check-in dialog when needCheckInDialog is set,
        // otherwise to the auto-withdraw dialog. Other users just close.
        if (result.isNewcomer) {
            if (result.needCheckInDialog) {
                Intent intent = new Intent(this, QfqCheckInRewardV2Dialog.class);
                intent.putExtra("is_first_sign", true);
                WithdrawRewardHelper.startIntent(this, intent);

                // Returns here so finish() is not called a second time below.
                finish();

                return;
            }

            WithdrawRewardHelper.showAutoWithdrawDialog(this);
        }

        finish();
    }

    private void trackReward(String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }

        QfqStatistics.create("rewardDlg")
                .params("reward_even", action)
                .params("reward_coin", result.rewardCoin)
                .send();
    }

    private void submitWithdraw() {
        HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "api/hong-bao-withdraw/use-multiple")
                .addParam("adCode", result.videoCodeId)
                .addParam("adtype", 4)
                .addParam("code", result.doubleCode)
                .addParam("cpm", cpm)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShortToast(QfqRewardResultDialog.this, msg);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);

                        // A response without "money" leaves the dialog open and unchanged. With
                        // it, the amount is added to rewardCoin and doubleCode is cleared before
                        // the relaunch. For example, 2500 plus a money of 2500 is shown as ¥ 0.50.
                        if (response != null && response.has("money")) {
                            result.doubleCode = "";
                            result.rewardCoin += response.optInt("money");

                            QfqRewardResultDialog.start(QfqRewardResultDialog.this, result);

                            finish();
                        }
                    }
                });
    }

    private void checkCalendarAccess() {
        // The reminder setup runs only when isPrivacyAccepted() returns false and the session key
        // is not "0"; it then waits for the splash config to allow calendar writes.
        if (!AdUtils.isPrivacyAccepted()
                && !TextUtils.equals("0", AdUtils.getSessionKey())) {

            SplashManager.requestConfig((config) -> {
                if (config != null) {
                    if (config.isSupportWriteCalendar()) {
                        if (DeviceRiskChecker.hasCalendarPermission(this)) {
                            WithdrawRewardHelper.scheduleCheckInReminders(this);
                        } else {
                            QfqStatistics.create("calendar")
                                    .params("calendar_per", "请求")
                                    .send();
                            // Asks for both write and read access; the answer arrives in
                            // onRequestPermissionsResult under REQUEST_CALENDAR.
                            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR,
                                            Manifest.permission.READ_CALENDAR},
                                    REQUEST_CALENDAR);
                        }
                    }
                }
            });
        }
    }

    private void startCountDown() {
        if (result.needCountdown) {
            // Runs for 10 seconds; the 1-second ticks do nothing, and only onFinish acts.
            countDownTimer = new CountDownTimer(10000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Skips the exit flow if the activity is already finishing, for example after
                    // a tap during the countdown.
                    if (!isFinishing()) {
                        handleNewcomerFlow();
                    }
                }
            };

            countDownTimer.start();
        }
    }
}
