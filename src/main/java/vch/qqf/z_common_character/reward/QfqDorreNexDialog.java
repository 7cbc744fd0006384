/*
 * Shows a guide telling the user how many more questions to answer, with a feed ad loaded in the
 * same layout. launch() passes the count as an int extra keyed by the class's simple name, and
 * onCreate reads it back under the same key through the tag field. The start button notifies
 * WithdrawRewardHelper listeners with a null result and closes; the back key has no effect.
 */
package vch.qqf.z_common_character.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads4.AdUtils;
import client.sdk.core.ui.webbrowser.activity.OrientationActivity;
import app.ads2.AdCallbackAdapter;
import app.reward.WithdrawRewardHelper;
import app.sdk.widget.FeedAdView;
import app.util.StartupGate;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.z_common_character.R;

/**
 * 连续答题引导
 */
public class QfqDorreNexDialog extends OrientationActivity {
	private final String tag = QfqDorreNexDialog.class.getSimpleName();

	public static void launch(Context context, int answerCount) {
		if (context == null) {
			return;
		}
		// When the gate returns true, the guide is not launched.
		if (StartupGate.startIfEnabled(context)) {
			return;
		}
		Intent intent = new Intent(context, QfqDorreNexDialog.class);
		if (!(context instanceof Activity)) {
			// Activity以外的上下文需要新建栈
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// The key matches tag, which onCreate uses to read the count; a missing extra gives 0.
		intent.putExtra(QfqDorreNexDialog.class.getSimpleName(), answerCount);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdUtils.openPage(this, true, "#CC000000", false);
		setContentView(R.layout.activity_answer_guide);

		View placeholderView = findViewById(R.id.view_placeholder);
		FeedAdView feedAdView = findViewById(R.id.feed_view);
		// The placeholder stays visible until the feed ad reports that it has been shown.
		feedAdView.setListener(new AdCallbackAdapter() {
			@Override
			public void onAdShow() {
				super.onAdShow();
				placeholderView.setVisibility(View.GONE);
			}
		});
		feedAdView.loadAd();

		TextView answerNumView = findViewById(R.id.tv_answer_num);
		int answerCount = getIntent().getIntExtra(tag, 0);
		String content = QfqStringUtil.format("再答%d道题", answerCount);
		// The spans below assume the fixed two-character prefix and suffix around the number.
		int length = content.length();

		SpannableString spannableString = new SpannableString(content);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E35D5C"));
		// For a count of 5 the text is "再答5道题", which has length 5. The range 2 to 3 covers the
		// digit, which is colored and set to 38dp. The range 3 to 5 covers the suffix, which is
		// only colored. With more digits, only the middle range grows.
		spannableString.setSpan(foregroundColorSpan, 2, length - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(38, true);
		spannableString.setSpan(sizeSpan, 2, length - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#E35D5C"));
		spannableString.setSpan(foregroundColorSpan2, length - 2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		answerNumView.setText(spannableString);
		QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_start_answer), () -> {
			dismissGuide();
		});
		// The event label is a fixed string and does not include answerCount.
		QfqStatistics.create("character_newcomerguide").params("newcomerguide", "答5题引导Dialog展示").send();
	}

	/**
	 * 不奖励，直接关闭弹窗
	 */
	private void dismissGuide() {
		// 通知监听器
		WithdrawRewardHelper.notifyListeners(tag, null);
		// A null result tells listeners the guide closed without any reward.
		finish();
	}

	/**
	 * 禁止返回关闭
	 */
	@Override
	public void onBackPressed() {

	}
}
