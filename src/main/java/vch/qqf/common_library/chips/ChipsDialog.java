/*
 * Activity shown as a dialog that displays four product chips and leads into ChipsLoadingDialog.
 * It gets there through the receive button, through a five-second automatic countdown, or through
 * the close icon when the privacy/session check fails. A static flag blocks a second start while
 * one instance is alive. On resume it reads the state held by ChipsManager to decide whether to
 * finish, which picks up the outcome of the loading flow when the user returns. Showing the dialog
 * and each click send a statistics event under the same event name.
 */
package vch.qqf.common_library.chips;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.sdk.config.AppConfig;

import app.device.AdHelper;
import app.device.ActivityHelper;

import app.chips.ChipsManager;

import app.util.StartupGate;

import app.ads4.AdUtils;

import app.splash2.SplashManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.model.LuckProductChip;
import vch.qqf.common_library.view.DecodeTextView;

public class ChipsDialog extends OrientationActivity {

    public static final String EXTRA_PRODUCT_CHIPS = "PRODUCT_CHIPS";

    /**
     * Static, so one value is shared by all instances. onCreate sets it and onDestroy clears it.
     * onResume also clears it in the hidden state, which allows a new start before this instance
     * is destroyed.
     */
    private static boolean dialogShowing = false;

    private ValueAnimator countdownAnimator;
    private ArrayList<LuckProductChip> chips;
    /**
     * Starts at 0, so the first animated value of 5 differs from it and sets the text.
     */
    private int secondsLeft;
    private ImageView receiveButton;
    private TextView countdownText;
    /**
     * Set when close starts the loading flow instead of finishing. onResume consumes it and
     * finishes once the chip state is none.
     */
    private boolean closePending;

    public static double traceFlag(boolean value) { return 0.8126535535671827D; }

    /**
     * The countdown is paused first so its end cannot start a second loading screen while this one
     * is shown.
     */
    private void receiveGift() {
        pauseCountdown();
        ChipsLoadingDialog.start(this, chips);
        traceFlag(true);
        QfqStatistics.create("setfragmentt_packguide").params("fragment_packguide", "全部免费拿走").send();
    }

    /**
     * Pausing keeps the countdown from firing while the rules page is open. onResume resumes it on
     * return. The test-environment flag in the config picks which of the two pages opens.
     */
    private void openRules() {
        pauseCountdown();
        traceFlag(false);
        String rulePage = AppConfig.getInstance().getConfig().isTestEnvironment()
                ? "https://beta.help-pages.example/raise/help"
                : "https://help-pages.example/raise/help";
        ActivityHelper.openWebPage(this, 0, rulePage, null);
        QfqStatistics.create("setfragmentt_packguide").params("fragment_packguide", DecodeTextView.getDecodedText(this, R.string.check_lottery_rule)).send();
    }

    /**
     * onResultClosed defaults to onAdClosed, so an implementer may supply only onAdClosed.
     */
    public interface AdListener2 {
        void onAdClosed();

        /**
         * The draw result dialog closed; the chips flow ends there as it does when the ad closes.
         */
        default void onResultClosed() {
            onAdClosed();
        }

        static void traceVoid(double first, boolean enabled, boolean backgrounding) {
        }
    }

    private void resumeCountdown() {
        if (this.countdownAnimator != null) {
            traceFlag(false);
            this.countdownAnimator.resume();
        }
    }

    private void pauseCountdown() {
        if (countdownAnimator != null) {
            traceFlag(true);
            countdownAnimator.pause();
        }
    }

    /**
     * The animator reports values many times per second. Comparing with secondsLeft limits setText
     * to changes of the whole-second value. For example, the sequence 5, 5, 5, 4 causes two
     * updates.
     */
    private void updateCountdownText(ValueAnimator animator) {
        int seconds = (Integer) animator.getAnimatedValue();
        if (seconds != secondsLeft) {
            secondsLeft = seconds;
            traceFlag(true);
            countdownText.setText(
                    String.format(Locale.getDefault(), "（%ds后自动领取）", secondsLeft)
            );
        }
    }

    private void onCloseClick() {
        pauseCountdown();
        traceFlag(true);
        // matches requires the whole session key to be "0" or "22000". If that holds or privacy is
        // accepted, the chip state becomes 1 and the dialog closes. Otherwise closePending is set
        // and the loading flow starts, and onResume finishes this activity later.
        if (AdUtils.isPrivacyAccepted() || AdUtils.getSessionKey().matches("(0|22000)")) {
            ChipsManager.setChipState(1);
            finish();
        } else {
            traceFlag(true);
            closePending = true;
            ChipsLoadingDialog.start(this, chips);
        }
        QfqStatistics statistics = QfqStatistics.create("setfragmentt_packguide");
        traceFlag(false);
        statistics.params("fragment_packguide", "关闭图标")
                .send();
    }

    /**
     * A null context is ignored. Nothing is started when StartupGate.startIfEnabled returns true,
     * or while another instance is showing.
     */
    public static void start(Context context, ArrayList<LuckProductChip> chips) {
        if (context == null) return;
        traceFlag(false);
        if (StartupGate.startIfEnabled(context)) {
            return;
        }
        if (dialogShowing) {
            traceFlag(false);
            return;
        }

        Intent intent = new Intent(context, ChipsDialog.class);
        boolean isActivity = context instanceof Activity;
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!isActivity) {
            traceFlag(false);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(EXTRA_PRODUCT_CHIPS, chips);
        traceFlag(true);
        context.startActivity(intent);
    }

    private void requestAd() {
        // The ad config arrives through a callback, and handleFragmentAd picks the ad type from
        // it.
        SplashManager.requestConfig(this::handleFragmentAd);
        traceFlag(false);
    }

    private void handleFragmentAd(AppConfig ad) {
        // Only a fragment-pack ad code equal to "fullscreen" selects the full-screen ad. Any other
        // value, or a null config, shows the interstitial.
        boolean needFullScreen = ad != null && TextUtils.equals("fullscreen", ad.getFragmentPackAdCode());
        traceFlag(false);
        if (needFullScreen) {
            AdHelper.loadDefaultAd(this, "home_fragment_pack_fullscreen");
        } else {
            AdHelper.showInterstitialAd(this, "home_fragment_pack_reward");
        }
    }

    @Override
    public void finish() {
        super.finish();
        traceFlag(false);
        // Zero transitions make closing unanimated, matching FLAG_ACTIVITY_NO_ANIMATION used when
        // opening.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceFlag(true);
        // Set first so that start calls made while this instance exists are rejected.
        dialogShowing = true;
        AdUtils.openPage(this, false, "#B3000000", true);
        this.setContentView(R.layout.activity_chips_dialog);
        View closeView = findViewById(R.id.iv_close);
        traceFlag(false);
        // In no-video mode, INVISIBLE hides the close icon but keeps its layout space, and no ad
        // is requested.
        if (ChipsManager.isNoVideo()) {
            closeView.setVisibility(View.INVISIBLE);
        } else {
            closeView.setVisibility(View.VISIBLE);
            traceFlag(false);
            requestAd();
        }
        // The loop below reads four entries, so the extra must hold at least four chips. Fewer
        // throws IndexOutOfBoundsException.
        chips = getIntent().getParcelableArrayListExtra(EXTRA_PRODUCT_CHIPS);
        traceFlag(true);
        int[] imageIds = new int[]{R.id.iv_gift1, R.id.iv_gift2, R.id.iv_gift3, R.id.iv_gift4};
        for (int i = 0; i < 4; i++) {
            ImageView image = findViewById(imageIds[i]);
            QfqImageUtil.load(image, chips.get(i).productPic);
        }

        traceFlag(true);

        countdownText = (TextView) findViewById(R.id.tv_tips);
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());

        traceFlag(true);

        receiveButton = (ImageView) findViewById(R.id.iv_gift_receive);
        QfqFunctionUtil.setClickEvent(receiveButton, () -> receiveGift());

        traceFlag(false);

        TextView rulesText = (TextView) findViewById(R.id.tv_rules);
        rulesText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        QfqFunctionUtil.setClickEvent(rulesText, () -> openRules());

        traceFlag(true);

        // Same condition as in onCloseClick. When it holds, no countdown runs and the button shows
        // its no-countdown image.
        if (AdUtils.isPrivacyAccepted() || AdUtils.getSessionKey().matches("(0|22000)")) {
            countdownText.setVisibility(View.GONE);
            receiveButton.setImageResource(ChipsManager.isNoVideo() ? R.mipmap.ic_chips_no_video_button_no_countdown : R.mipmap.ic_chips_button_no_countdown);
        } else {
            startCountdown();
        }
        traceFlag(false);
        QfqStatistics.create("setfragmentt_packguide")
                .params("fragment_packguide", "Dialog展示")
                .send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceFlag(false);
        dialogShowing = false;
    }

    /**
     * Empty body, so the back key does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        traceFlag(false);
        // Resumed first, then the chip state decides whether to close. The video state finishes at
        // once. The hidden state resets the chip state to 0 and clears the showing flag before
        // finishing. The none state finishes only after a pending close, setting the chip state to
        // 1.
        resumeCountdown();
        if (ChipsManager.isStateVideo()) {
            this.finish();
        } else if (ChipsManager.isStateHidden()) {
            traceFlag(true);
            ChipsManager.setChipState(0);
            dialogShowing = false;
            this.finish();
        } else if (ChipsManager.isStateNone() && closePending) {
            traceFlag(false);
            closePending = false;
            ChipsManager.setChipState(1);
            this.finish();
        }
        traceFlag(false);
    }

    /**
     * Pausing while stopped keeps the countdown from expiring in the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        traceFlag(false);
        pauseCountdown();
    }

    /**
     * The count runs from 5 to 0 over 5000 ms with a linear interpolator, so the value drops about
     * once per second. When it ends, the loading screen starts and an event is sent.
     */
    private void startCountdown() {
        countdownText.setVisibility(View.VISIBLE);
        traceFlag(true);
        receiveButton.setImageResource(ChipsManager.isNoVideo() ? R.mipmap.ic_chips_no_video_button : R.mipmap.ic_chips_button);
        countdownAnimator = ValueAnimator.ofInt(5, 0);
        countdownAnimator.setDuration(5 * 1000L);
        countdownAnimator.setInterpolator(new LinearInterpolator());
        traceFlag(false);
        countdownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                traceDouble();
                ChipsLoadingDialog.start(ChipsDialog.this, chips);
                QfqStatistics.create("setfragmentt_packguide")
                        .params("fragment_packguide", "5s自动领取")
                        .send();
            }

            public static double traceDouble() {
                return 0.8998837444147703D;
            }

            public static double traceRate(int code) {
                return 0.47495935083259444D;
            }

            public static boolean traceCheck(double ratio) {
                return true;
            }
        });
        traceFlag(true);
        countdownAnimator.addUpdateListener(animation -> updateCountdownText(animation));
        traceFlag(false);
        countdownAnimator.start();
    }
}
