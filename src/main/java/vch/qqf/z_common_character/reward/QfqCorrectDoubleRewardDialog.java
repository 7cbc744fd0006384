/*
 * Offers to multiply the reward for a run of correct answers in exchange for watching a rewarded
 * video. The flow is a chain of callbacks: a click loads the video, a successful video triggers an
 * interval-reward request, and that request's code triggers the multiply request. Each ending
 * calls closeWithResult, which reports to WithdrawRewardHelper listeners under this class's simple
 * name and then finishes. The result may be a String message or an int amount. Fields carry state
 * between these asynchronous steps: cpm from the video callback and pendingCoin from the interval
 * response.
 */
package vch.qqf.z_common_character.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.ads4.AdUtils;
import client.sdk.core.ui.webbrowser.activity.OrientationActivity;
import app.ads2.VideoShowCodeCallback;
import app.device.DisplayUtils;
import app.reward.WithdrawRewardHelper;
import ad.dispatch.AdDispatcher;
import app.http.HttpRequest;
import app.util.ApiUrls;
import app.util.StartupGate;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.z_common_character.R;
import vch.qqf.z_common_character.model.CorrectRewardModel;
import vch.qqf.z_common_character.model.IntervalRewardModel;

/**
 * 连续答对n道获得红包翻倍dialog
 */
public class QfqCorrectDoubleRewardDialog extends OrientationActivity {
	/**
	 * Key under which closeWithResult reports to WithdrawRewardHelper, so listeners can tell this
	 * popup's results apart.
	 */
	private final String tag = QfqCorrectDoubleRewardDialog.class.getSimpleName();
	private ImageView packetView;
	private TextView moneyView;
	private TextView withdrawTipsView;
	private TextView doubleRewardView;
	private ImageView lightView;
	/**
	 * Encrypted value stored by onVideoShow, later sent as the cpm parameter of the multiply
	 * request.
	 */
	private String cpm;
	private TextView cancelView;
	private TextView correctRewardView;
	/**
	 * Coin amount from the interval reward, held so postMultiple can return it alone on failure or
	 * add it to the server's money on success.
	 */
	private int pendingCoin;
	/**
	 * Runs the delayed reveal of the cancel button; onDestroy removes its callbacks and then sets
	 * it to null.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	private CorrectRewardModel rewardModel;

	public static void start(Context context, CorrectRewardModel model) {
		if (context == null) return;
		// A null model or a rewardCoin of zero or less launches nothing.
		if (model == null || model.rewardCoin <= 0) return;
		if (StartupGate.startIfEnabled(context)) {
			return;
		}
		Intent intent = new Intent(context, QfqCorrectDoubleRewardDialog.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra("REWARD_CONFIG", model);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdUtils.openPage(this, true, "#CC000000", false);
		setContentView(R.layout.activity_answer_correct_double_reward);
		initViews();
		// Listeners are bound before showRewardInfo loads rewardModel. This works only because
		// clicks run after onCreate returns, by which time the model is set.
		bindClickListeners();
		showRewardInfo();
		trackEvent("获得" + DecodeTextView.getDecodedText(this, R.string.hongbao_reward) + "Dialog展示");
	}

	private void initViews() {
		correctRewardView = findViewById(R.id.tv_correct_reward);
		packetView = findViewById(R.id.iv_packet);
		moneyView = findViewById(R.id.tv_money);
		withdrawTipsView = findViewById(R.id.tv_withdraw_tips);
		doubleRewardView = findViewById(R.id.tv_double_reward);
		lightView = findViewById(R.id.iv_light);
		cancelView = findViewById(R.id.tv_cancel);

		TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setDuration(1000);
		translateAnimation.setRepeatCount(Animation.INFINITE);
		translateAnimation.setRepeatMode(Animation.REVERSE);
		withdrawTipsView.startAnimation(translateAnimation);

		RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(1000);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		lightView.setAnimation(rotateAnimation);
	}

	private void bindClickListeners() {
		// 领取翻倍奖励
		QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_receive_double), () -> {
			requestDoubleReward();
		});

		// 放弃领取
		QfqFunctionUtil.setClickEvent(cancelView, () -> {
			onGiveUp();
		});
	}

	private void showRewardInfo() {
		Intent intent = getIntent();
		// Reads the parcelable model that start() stored under the same key. Every later step uses
		// rewardModel for its ad code, encryptCode and amounts.
		rewardModel = (CorrectRewardModel) intent.getParcelableExtra("REWARD_CONFIG");
		String yuan = DecodeTextView.getDecodedText(this, R.string.common_yuan);

		// 正确答题奖励，超过100币转成人民币显示
		int rewardCoin = rewardModel.rewardCoin;
		// 100 coins or more are shown in yuan at 1/10000 each, so 500 becomes "+0.05". Fewer coins
		// are shown as a count, so 80 becomes "+80" followed by the coin text.
		String correctReward = rewardCoin >= 100 ? QfqStringUtil.format("+%.2f%s", rewardCoin / 10000f, yuan) :
				QfqStringUtil.format("+%d%s", rewardCoin, DecodeTextView.getDecodedText(this, R.string.common_coin));
		correctRewardView.setText(correctReward);

		// 当前已获得红包
		moneyView.setText(QfqStringUtil.format("%.2f%s", rewardModel.money, yuan));
		// 距离可提现金额还有差额时才提示
		double needReward = rewardModel.withdrawMoney - rewardModel.money;
		// Example: withdrawMoney 1.0 and money 0.25 give 0.75. The red tip then shows 0.75 still
		// to earn and a withdraw threshold of "1", since %.0f drops the decimals. At zero or
		// below, the tip is hidden and its endless sliding animation is stopped.
		if (needReward > 0) {
			((ViewGroup.MarginLayoutParams) packetView.getLayoutParams()).topMargin = DisplayUtils.dpToPx(this, 8f);
			withdrawTipsView.setVisibility(View.VISIBLE);
			int color = Color.parseColor("#DD5156");
			SpannableStringBuilder spannableBuilder = new SpannableStringBuilder()
					.append("再").append(DecodeTextView.getDecodedText(this, R.string.common_earn))
					.append(QfqStringUtil.format("%.2f%s", needReward, yuan), new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					.append("\n可").append(DecodeTextView.getDecodedText(this, R.string.common_withdraw))
					.append(QfqStringUtil.format("%.0f%s", rewardModel.withdrawMoney, yuan), new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			withdrawTipsView.setText(spannableBuilder);
		} else {
			withdrawTipsView.setVisibility(View.GONE);
			withdrawTipsView.clearAnimation();
		}

		// 翻倍领取奖励按5倍换算成人民币显示
		doubleRewardView.setText(QfqStringUtil.format("翻倍领取%.2f%s", rewardModel.rewardCoin * 5 / 10000f, yuan));
		// handler延迟显示取消按钮
		handler.postDelayed(() -> {
			// Runs 2 seconds after showRewardInfo, so the cancel option appears only after that
			// delay.
			showCancelButton();
		}, 2000);
	}

	private void showCancelButton() {
		cancelView.setVisibility(View.VISIBLE);
	}

	/**
	 * 观看视频请求激励广告
	 */
	private void requestDoubleReward() {
		// The video is loaded by the model's ad code. The two callbacks feed the next steps:
		// onVideoShow stores cpm, and onResponse passes the ad code on.
		AdDispatcher.loadRewardVideoByCode(this, rewardModel.rewardAdCode,
				new VideoShowCodeCallback() {
					@Override
					public void onResponse(boolean success, String code) {
						// An unsuccessful response does nothing, so the popup stays open and the
						// user can try again or give up.
						if (success) {
							requestIntervalReward(code);
						}
					}

					@Override
					public void onVideoShow(String cpm) {
						QfqCorrectDoubleRewardDialog.this.cpm = QfqAESUtil.encrypt(cpm);
					}
				});
		trackEvent("翻倍领取");
	}

	/**
	 * 请求固定连续视频奖励
	 *
	 * @param adCode 激励广告返回的广告码
	 */
	private void requestIntervalReward(String adCode) {
		// Sends the model's encryptCode. The typed callback receives the response as an
		// IntervalRewardModel.
		HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "Question/ChineseAnswer/occurrence-of-video-interval-hongbao-award")
				.addParam("encryptCode", rewardModel.encryptCode)
				.execute(new HttpRequest.ResponseCallback<IntervalRewardModel>(IntervalRewardModel.class) {
					@Override
					public void onError(String errorMessage) {
						super.onError(errorMessage);
						closeWithResult(DecodeTextView.getDecodedText(QfqCorrectDoubleRewardDialog.this, R.string.receive_reward_fail));
					}

					@Override
					public void onSuccess(IntervalRewardModel intervalRewardModel) {
						super.onSuccess(intervalRewardModel);
						// A missing model, zero or fewer coins, or no multiply code all end with
						// the failure message instead of going on to postMultiple.
						if (intervalRewardModel == null || intervalRewardModel.coin <= 0
								|| intervalRewardModel.multiple == null
								|| TextUtils.isEmpty(intervalRewardModel.multiple.code)) {
							closeWithResult(DecodeTextView.getDecodedText(QfqCorrectDoubleRewardDialog.this, R.string.receive_reward_fail));
							return;
						}
						// Saved before the second request so that both of its callbacks can use
						// it.
						pendingCoin = intervalRewardModel.coin;
						postMultiple(adCode, intervalRewardModel.multiple.code);
					}
				});
	}

	/**
	 * 发送翻倍请求，确认翻倍广告
	 *
	 * @param adCode     激励广告返回的广告码
	 * @param reportCode 翻倍码
	 */
	private void postMultiple(String adCode, String reportCode) {
		// Confirms the multiplication using the ad code from the video, the multiply code from the
		// interval response, and the encrypted cpm.
		HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "api/application/multilpe")
				.addParam("adCode", adCode)
				.addParam("code", reportCode)
				.addParam("cpm", cpm)
				.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
					@Override
					public void onError(String errorMessage) {
						super.onError(errorMessage);
						// If the multiply request fails, the interval coins are still reported as
						// an int.
						closeWithResult(pendingCoin);
					}

					@Override
					public void onSuccess(JSONObject jsonObject) {
						super.onSuccess(jsonObject);
						// optInt returns 0 when "money" is absent. For example, a money of 200
						// with pendingCoin 50 reports 250.
						int money = jsonObject.optInt("money") + pendingCoin;
						closeWithResult(money);
					}
				});
	}

	/**
	 * 返回结果
	 *
	 * @param result 通知给监听器的结果
	 */
	private void closeWithResult(Object result) {
		// Listeners are notified before finish(), so every exit path delivers exactly one result.
		WithdrawRewardHelper.notifyListeners(tag, result);
		finish();
	}

	private void onGiveUp() {
		// Reports the give-up message as the result, then records the statistics event.
		closeWithResult(DecodeTextView.getDecodedText(this, R.string.give_up_receive_reward));
		trackEvent("放弃不领取");
	}

	private void trackEvent(String action) {
		QfqStatistics.create("character_answerquestionspage")
				.params("question_envelopes", action)
				.send();
	}

	@Override
	public void finish() {
		super.finish();
		// Turns off the closing transition, matching the NO_ANIMATION flag used when the popup
		// opens.
		overridePendingTransition(0, 0);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		lightView.clearAnimation();
		withdrawTipsView.clearAnimation();
		// Removes the pending cancel-button reveal so it cannot run after the activity is
		// destroyed.
		handler.removeCallbacksAndMessages(null);
		handler = null;
	}

	/**
	 * Back is ignored, so the popup closes only through give-up or the reward chain.
	 */
	@Override
	public void onBackPressed() {

	}
}
