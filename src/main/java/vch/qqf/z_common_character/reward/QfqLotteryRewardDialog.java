/*
 * Shows a lottery reward popup. start checks the count, stores count and type in the intent and
 * launches the activity, and onCreate formats both into two text views. The back key is ignored,
 * so the close button is the way out. It asks SplashManager for an AppConfig, may load a
 * full-screen video or an interaction ad depending on that config's flags, and finishes in every
 * case.
 */
package vch.qqf.z_common_character.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;
import app.sdk.config.AppConfig;

import app.util.StartupGate;

import app.ads4.AdUtils;

import app.splash2.SplashManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.z_common_character.R;

public class QfqLotteryRewardDialog extends OrientationActivity {

    /**
     * The count travels under the literal key "REWARD_COUNT", used in both start and onCreate;
     * only the type key has a constant.
     */
    private static final String EXTRA_REWARD_TYPE = "REWARD_TYPE";

    /**
     * Returns without launching when the context is null, rewardCount is zero or negative, or
     * StartupGate.startIfEnabled reports true.
     */
    public static void start(Context context, int rewardCount, int rewardType) {
        if (context == null) {
            return;
        }

        if (rewardCount <= 0) {
            return;
        }
        if (StartupGate.startIfEnabled(context)) return;

        Intent intent = new Intent(context, QfqLotteryRewardDialog.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("REWARD_COUNT", rewardCount);
        intent.putExtra(EXTRA_REWARD_TYPE, rewardType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_lottery_reward);

        TextView rewardText = findViewById(R.id.tv_reward);
        TextView rewardTypeText = findViewById(R.id.tv_reward_type);

        Intent intent = getIntent();
        // Missing values default to count 0 and type 1; e.g. a count of 1234 becomes 0.1234 and is
        // shown as "0.12" by %.2f.
        int rewardCount = intent.getIntExtra("REWARD_COUNT", 0);
        int rewardType = intent.getIntExtra(EXTRA_REWARD_TYPE, 1);

        // Reward count is in units of 1/10000 yuan; type 1 is cash, others a withdraw chance
        rewardText.setText(QfqStringUtil.format("%.2f%s", rewardCount / 10000f, DecodeTextView.getDecodedText(this, R.string.common_yuan)));
        // Type 1 picks the cash label; any other value picks the withdraw-chance label.
        rewardTypeText.setText(DecodeTextView.getDecodedText(this, rewardType == 1 ? R.string.common_cash : R.string.withdraw_chance));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::requestCarouselAd);
    }

    @Override
    public void onBackPressed() {
    }

    private void requestCarouselAd() {
        // The config arrives in a callback, so closing waits for onCarouselAdResult.
        SplashManager.requestConfig((config) -> onCarouselAdResult(config));
    }

    /**
     * A null config or a cleared carousel-end flag loads no ad; the full-screen flag chooses
     * between the video code and the interaction code.
     */
    private void onCarouselAdResult(AppConfig config) {
        if (config != null && config.isCarouseEndsShowingAd()) {
            if (config.isShowFullScreenInstead()) {
                AdDispatcher.loadVideoAdByCode(QfqLotteryRewardDialog.this, "carouseendsad_fullscreen", null);
            } else {
                AdDispatcher.loadAdDispatch(QfqLotteryRewardDialog.this, 0, "carouseendsad_interaction", false);
            }
        }
        finish();
    }
}
