/*
 * Shows a full-screen popup for a chest reward. show() checks the amount and starts the activity
 * with it as an extra. onCreate shows that amount with two decimals, followed by the currency
 * text, and the popup closes only through the close icon.
 */
package vch.qqf.z_common_character.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads4.AdUtils;
import client.sdk.core.ui.webbrowser.activity.OrientationActivity;
import app.util.StartupGate;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.z_common_character.R;

/**
 * 开宝箱奖励Dialog
 */
public class QfqChestRewardDialog extends OrientationActivity {
	public static void show(Context context, int reward) {
		// A null context or a reward of zero or less returns without starting anything.
		if (context == null) return;
		if (reward <= 0) return;

		// When the gate returns true, this popup is not launched at all.
		if (StartupGate.startIfEnabled(context)) {
			return;
		}
		Intent intent = new Intent(context, QfqChestRewardDialog.class);
		if (!(context instanceof Activity)) {
			// startActivity from a context that is not an Activity needs NEW_TASK to launch an
			// activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra("REWARD_COUNT", reward);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdUtils.openPage(this, true, "#CC000000", false);
		setContentView(R.layout.activity_chest_reward);

		TextView rewardView = findViewById(R.id.tv_reward);
		int reward = getIntent().getIntExtra("REWARD_COUNT", 0);
		// The reward is counted in units of 1/10000, so 15000 is shown as 1.50 before the currency
		// text.
		rewardView.setText(QfqStringUtil.format("%.2f%s", reward / 10000f,
				DecodeTextView.getDecodedText(this, R.string.common_yuan)));
		QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
	}

	/**
	 * The empty body turns off the back key, so only the close icon finishes this screen.
	 */
	@Override
	public void onBackPressed() {

	}
}
