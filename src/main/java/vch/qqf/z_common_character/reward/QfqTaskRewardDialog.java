/*
 * Shows a task reward amount with a close button and a button that doubles the reward through a
 * rewarded video. start passes the reward, the feed ad code and the multiple code as extras;
 * onCreate formats the amount and wires both buttons. When the video shows, its channel id is
 * encrypted into cpm. A successful video response then posts the multiple request with that cpm,
 * notifies withdraw listeners of the returned money and closes the screen. Every call to finish
 * also requests the splash config and dispatches an interaction ad when the close mission is
 * completed.
 */
package vch.qqf.z_common_character.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;
import app.sdk.config.AppConfig;
import app.http.HttpRequest;

import app.device.ToastUtils;

import app.ads2.VideoShowCodeCallback;

import app.util.ApiUrls;
import app.util.StartupGate;

import app.reward.WithdrawRewardHelper;

import app.ads4.AdUtils;

import app.splash2.SplashManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.z_common_character.R;

public class QfqTaskRewardDialog extends OrientationActivity {

    /**
     * Intent extra key for the multiple code, written by start and read in onCreate.
     */
    public static final String MULTIPLE_CODE_EXTRA = "MULTIPLE_CODE";

    /**
     * Encrypted channel id from the video show; it stays null until onVideoShow runs and is sent
     * as the cpm parameter.
     */
    private String cpm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdUtils.openPage(this,false, "#B3000000", true);

        setContentView(R.layout.activity_task_reward);

        String feedCode;
        String multipleCode;
        Intent intent = getIntent();
        int reward = intent.getIntExtra("REWARD_COUNT", 0);
        feedCode = intent.getStringExtra("FEED_CODE");
        multipleCode = intent.getStringExtra(QfqTaskRewardDialog.MULTIPLE_CODE_EXTRA);

        // Initialize UI
        TextView rewardView = findViewById(R.id.tv_task_reward);
        String reward_str;
        // Counts of 100 or more show in yuan with two decimals (2500 gives "+0.25" plus the yuan
        // unit); smaller counts show as whole coins (50 gives "+50" plus the coin unit).
        if(reward >= 100){
            reward_str = QfqStringUtil.format("+%.2f%s", (reward / 10000f), DecodeTextView.getDecodedText(this, R.string.common_yuan));
        }else{
            reward_str = QfqStringUtil.format("+%d%s", reward, DecodeTextView.getDecodedText(this, R.string.common_coin));
        }
        rewardView.setText(reward_str);

        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onCloseClicked();
        });

        // Copied into final locals so the click lambda can capture them.
        String finalFeedCode = feedCode;
        String finalMultipleCode = multipleCode;
        // 翻倍领取按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_receive_double), () -> {
            showVideoAd(finalFeedCode, finalMultipleCode);
        });

        sendStatistics(DecodeTextView.getDecodedText(this, R.string.task_reward) + "Dialog展示");
    }

    @Override
    public void finish() {
        // The config request goes out before super.finish, and handleCloseMission later runs with
        // this finishing activity; it runs on every finish, including the one after the multiple
        // request.
        SplashManager.requestConfig((appConfig -> handleCloseMission(appConfig)));
        super.finish();
    }

    /**
     * Empty so the back key does nothing.
     */
    @Override
    public void onBackPressed() {
    }

    private void onCloseClicked() {
        sendStatistics("关闭按钮");

        finish();
    }

    private void handleCloseMission(AppConfig appConfig) {
        if (appConfig == null) {
            return;
        }

        // The interaction ad is dispatched only for a completed close mission; a null config does
        // nothing.
        if (appConfig.isCloseMissionCompleted()) {
            AdDispatcher.loadAdDispatch(this, 0, "closemissioncompleted_interaction", false);
        }
    }

    private void showVideoAd(String feedAdCode, String multipleCode) {
        // 激励视频
        AdDispatcher.loadRewardVideoByCode(
                this,
                feedAdCode,
                new VideoShowCodeCallback() {

                    @Override
                    public void onVideoShow(String channelId) {

                        String message = " onVideoShow()>> 激励广告cpm：" + channelId;
                        // Kept encrypted for requestMultiple, which reads the field at request
                        // time.
                        QfqTaskRewardDialog.this.cpm = QfqAESUtil.encrypt(channelId);
                    }

                    @Override
                    public void onResponse(boolean ok, String adCode) {
                        // Uses the ad code reported by the callback rather than the feed code
                        // passed in; a failed video leaves the screen open.
                        if (ok) {
                            requestMultiple(adCode, multipleCode);
                        }
                    }
                });
    }

    private void requestMultiple(String feedAdCode, String multipleCode) {
        HttpRequest.postRequest(
                        ApiUrls.getDataApiUrl(),
                        "api/application/multilpe")
                .addParam("adCode", feedAdCode) // 广告id
                .addParam("code", multipleCode)
                .addParam("cpm", cpm)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShortToast(QfqTaskRewardDialog.this, msg);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        if (object != null) {

                            String simpleName = QfqTaskRewardDialog.class.getSimpleName();
                            // optInt yields 0 when the response has no money field.
                            int money = object.optInt("money");

                            WithdrawRewardHelper.notifyListeners(simpleName, money);

                            sendStatistics(DecodeTextView.getDecodedText(getApplicationContext(), R.string.receive_multi_reward));

                        }
                    }

                    @Override
                    public void onFinish(boolean b) {
                        super.onFinish(b);

                        // Closes after both success and error, which also triggers the
                        // close-mission check in finish.
                        QfqTaskRewardDialog.this.finish();
                    }
                });
    }

    private void sendStatistics(String event) {
        QfqStatistics.create("character_taskspage")
                .params("taskspage_event", event)
                .send();
    }

    /**
     * Returns without launching for a null context, for a reward of zero or less, or when
     * StartupGate.startIfEnabled returns true.
     */
    public static void start(
            Context context, int reward, String feedCode, String multipleCode) {
        if (context == null) {
            return;
        }
        if (reward <= 0) {
            return;
        }
        if (StartupGate.startIfEnabled(context)) {
            return;
        }
        Intent intent = new Intent(context, QfqTaskRewardDialog.class);
        // Starting from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("REWARD_COUNT", reward);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra(QfqTaskRewardDialog.MULTIPLE_CODE_EXTRA, multipleCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        context.startActivity(intent);
    }
}
