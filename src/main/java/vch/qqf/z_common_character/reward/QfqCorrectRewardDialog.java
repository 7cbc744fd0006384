/*
 * Shows a full-screen reward popup after a correct answer. start checks its inputs, puts the
 * CorrectRewardModel into the intent and launches the activity. onCreate then builds the views,
 * wires the buttons and fills the texts from that model, in that order. Each of the three buttons
 * logs a statistics event, then hands a status code (1 double, 2 give up, 3 withdraw) to
 * WithdrawRewardHelper listeners and finishes. Because the back key is ignored, these buttons and
 * closeWithStatus are how the page closes.
 */
package vch.qqf.z_common_character.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.RegexUtils;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.http.HttpRequest;

import app.device.DisplayUtils;
import app.device.ToastUtils;

import app.util.ApiUrls;
import app.util.StartupGate;

import app.reward.WithdrawRewardHelper;

import app.ads4.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.z_common_character.R;
import vch.qqf.z_common_character.model.CorrectRewardModel;

public class QfqCorrectRewardDialog extends OrientationActivity {

    /**
     * Shared key: start writes the model under it and bindRewardData reads it back with
     * getParcelableExtra, so the model type must be Parcelable.
     */
    public static final String EXTRA_REWARD_CONFIG = "REWARD_CONFIG";
    /**
     * Passed as the source tag with every status sent to WithdrawRewardHelper.notifyListeners.
     */
    private final String logTag = QfqCorrectRewardDialog.class.getSimpleName();

    private ImageView answerImage;
    private TextView answerText;
    private TextView correctRewardText;
    private TextView moneyText;
    private TextView withdrawTipsText;

    /**
     * Null until bindRewardData reads it from the intent; the layout binding depends on that read.
     */
    private CorrectRewardModel rewardModel;
    private ImageView packetImage;
    private String cpmCode;

    /**
     * Returns without launching when the context is null, the model is null, rewardCoin is zero or
     * negative, or StartupGate.startIfEnabled reports true.
     */
    public static void start(Context context, CorrectRewardModel rewardModel) {
        if (context == null) {
            return;
        }

        if (rewardModel == null || rewardModel.rewardCoin <= 0) {
            return;
        }
        if (StartupGate.startIfEnabled(context)) return;

        Intent intent = new Intent(context, QfqCorrectRewardDialog.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_REWARD_CONFIG, rewardModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdUtils.openPage(this, false, "#CC000000", true);
        setContentView(R.layout.activity_answer_correct);

        // initViews must run first because the next two calls use the view fields it assigns.
        initViews();
        bindClickListeners();
        bindRewardData();

        trackEvent("回答正确Dialog展示");
    }

    /**
     * Empty on purpose: the back key cannot dismiss the popup, so it closes only through its
     * buttons.
     */
    @Override
    public void onBackPressed() {
    }

    private void initViews() {
        answerImage = findViewById(R.id.iv_answer);
        answerText = findViewById(R.id.tv_answer);
        correctRewardText = findViewById(R.id.tv_correct_reward);
        moneyText = findViewById(R.id.tv_money);
        withdrawTipsText = findViewById(R.id.tv_withdraw_tips);
        packetImage = findViewById(R.id.iv_packet);
        LottieAnimationView lottieView = findViewById(R.id.lottie_packet_reward);

        lottieView.setVisibility(View.VISIBLE);
        lottieView.playAnimation();
        // Plays once: when it ends, the listener removes itself, stops the animation, drops the
        // drawable and hides the view.
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieView.removeAnimatorListener(this);
                lottieView.cancelAnimation();
                lottieView.setImageDrawable(null);
                lottieView.setVisibility(View.GONE);
            }
        });

        // Nudges the withdraw tip 10 px to the right and back every second, without end;
        // bindRewardData clears it when the tip is hidden.
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        withdrawTipsText.startAnimation(animation);
    }

    private void bindClickListeners() {
        // Each button leads to exitWithResult with its own status: double 1, give up 2, withdraw
        // 3.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_receive_double), this::receiveDouble);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_cancel), this::giveUpDoubling);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_withdraw), this::onWithdrawClick);
    }

    private void bindRewardData() {
        rewardModel = getIntent().getParcelableExtra(EXTRA_REWARD_CONFIG);

        // answerUrl is shown as a loaded image when it is a URL, and otherwise as plain text; only
        // one of the two views is visible.
        if (RegexUtils.isURL(rewardModel.answerUrl)) {
            answerImage.setVisibility(View.VISIBLE);
            answerText.setVisibility(View.GONE);
            QfqImageUtil.load(answerImage, rewardModel.answerUrl);
        } else {
            answerText.setVisibility(View.VISIBLE);
            answerImage.setVisibility(View.GONE);
            answerText.setText(rewardModel.answerUrl);
        }

        String moneyStr = DecodeTextView.getDecodedText(this, R.string.common_yuan);
        String correctRewardStr = "";
        // Below 100 the value is shown as whole coins, otherwise as yuan over 10000 with three
        // decimals; e.g. 250 gives "+0.025" plus the yuan label, and 50 gives "+50" plus the coin
        // label.
        if (rewardModel.rewardCoin >= 100) {
            correctRewardStr = QfqStringUtil.format("+%.3f%s", rewardModel.rewardCoin / 10000f, moneyStr);
        } else {
            correctRewardStr = QfqStringUtil.format("+%d%s", rewardModel.rewardCoin, DecodeTextView.getDecodedText(this, R.string.common_coin));
        }

        correctRewardText.setText(correctRewardStr);
        moneyText.setText(QfqStringUtil.format("%.2f%s", rewardModel.money, moneyStr));

        // Example: withdrawMoney 10 and money 7.5 give 2.5, shown as a highlighted "2.50", with
        // "10" via %.0f as the target; a gap of zero or less hides the tip.
        double diffMoney = rewardModel.withdrawMoney - rewardModel.money;

        if (diffMoney > 0) {
            // The cast assumes the packet image's parent gives it margin layout params; the 8 dp
            // top margin applies only while the tip is shown.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) packetImage.getLayoutParams();
            marginLayoutParams.topMargin = DisplayUtils.dpToPx(this, 8);

            withdrawTipsText.setVisibility(View.VISIBLE);
            int color = Color.parseColor("#DD5156");

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb
                    .append("再")
                    .append(DecodeTextView.getDecodedText(this, R.string.common_earn))
                    .append(QfqStringUtil.format("%.2f%s", diffMoney, moneyStr), new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n可")
                    .append(DecodeTextView.getDecodedText(this, R.string.common_withdraw))
                    .append(QfqStringUtil.format("%.0f%s", rewardModel.withdrawMoney, moneyStr), new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            withdrawTipsText.setText(ssb);

        } else {
            withdrawTipsText.setVisibility(View.GONE);
            // Stops the endless translate animation that initViews started on the now hidden tip.
            withdrawTipsText.clearAnimation();
        }
    }

    /**
     * Posts adCode, code and the cpmCode field; success closes with status 1, and an error shows
     * any non-empty message as a toast and then closes with status 2.
     */
    private void submitMultiReward(String cpm, String ecpm) {
        HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "api/application/multilpe")
                .addParam("adCode", cpm)
                .addParam("code", ecpm)
                .addParam("cpm", cpmCode)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        closeWithStatus(QfqCorrectRewardDialog.this, 1);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShortToast(QfqCorrectRewardDialog.this, message);
                        }
                        closeWithStatus(QfqCorrectRewardDialog.this, 2);
                    }
                });
    }

    private void receiveDouble() {
        trackEvent(DecodeTextView.getDecodedText(this, R.string.receive_multi_reward));
        exitWithResult(1);
    }

    private void giveUpDoubling() {
        trackEvent("放弃翻倍，直接领取");
        exitWithResult(2);
    }

    private void onWithdrawClick() {
        trackEvent(DecodeTextView.getDecodedText(this, R.string.common_withdraw) + "入口");
        exitWithResult(3);
    }

    /**
     * Static entry for code holding a dialog reference, such as the request callback above; it
     * ends through the same path as the buttons.
     */
    public static void closeWithStatus(QfqCorrectRewardDialog dialog, int status) {
        dialog.exitWithResult(status);
    }

    /**
     * Listeners hear the status before the activity finishes.
     */
    private void exitWithResult(int status) {
        WithdrawRewardHelper.notifyListeners(logTag, status);
        finish();
    }

    /**
     * Every event goes under one event name, with desc as the value of a single parameter.
     */
    private void trackEvent(String desc) {
        QfqStatistics.create("character_answerquestionspage")
                .params("answerquestionspagepop_true", desc)
                .send();
    }
}
