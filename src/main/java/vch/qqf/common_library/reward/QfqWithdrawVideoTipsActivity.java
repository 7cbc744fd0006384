/*
 * Shows a three-second progress screen that announces a cash amount, can load an ad, and then
 * closes itself. launch passes the coin count and ad code as extras and starts the screen for a
 * result with REQUEST_CODE_VIDEO_TIPS. onCreate renders the amount and runs a linear animator from
 * 0 to 100 that drives the progress bar. When the animator ends, either the one-shot static
 * listener set through setAnimationEndListener runs or RESULT_OK is set, and then the activity
 * finishes.
 */
package vch.qqf.common_library.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.device.AdHelper;

import app.util.StartupGate;

import app.ads4.AdUtils;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

public class QfqWithdrawVideoTipsActivity extends OrientationActivity {

    public static final int REQUEST_CODE_VIDEO_TIPS = 1234;

    private ValueAnimator progressAnimator;
    private ProgressBar progressBar;
    /**
     * Coin count from the launching intent; 10000 coins are shown as 1.0.
     */
    private int coin;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_withdraw_video_tips);
        TextView coinText = (TextView) findViewById(R.id.tv_money);

        Intent intent = getIntent();
        if (intent != null){
            String adCode = intent.getStringExtra("adCode");
            if (!TextUtils.isEmpty(adCode)){
                AdHelper.loadDefaultAd(this, adCode);
            }

            coin = intent.getIntExtra("coin", 0);
            // Only a positive count changes the text. For example, 12345 coins give 1.2345f, which
            // the %.1f pattern turns into 1.2 before the unit and title strings are appended.
            if (coin > 0){
                String money = QfqStringUtil.format("%.1f", coin / 10000f);
                String unit = DecodeTextView.getDecodedText(this, R.string.common_yuan);
                String title = DecodeTextView.getDecodedText(this, R.string.common_cash);
                coinText.setText(QfqStringUtil.format("+%s%s%s", money, unit, title));
            }
        }

        progressBar = (ProgressBar) findViewById(R.id.progress);
        // With a single value the animator runs from 0 to 100, over the 3000 ms set below.
        progressAnimator = ValueAnimator.ofInt(100);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The static listener is used once and then cleared; when it runs, no result is
                // set, so the caller receives the default RESULT_CANCELED.
                if (animationEndListener != null) {
                    animationEndListener.onAnimationEnd();
                    animationEndListener = null;
                } else {
                    new Intent().putExtra("coin", coin);
                    // the result is returned with the launching intent
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        progressAnimator.addUpdateListener(this::onAnimationUpdate);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(3000);
        progressAnimator.start();
    }

    /**
     * Ignoring back keeps the user on the screen until the animation finishes it.
     */
    @Override
    public void onBackPressed() {
        // do nothing.
    }

    @Override
    public void onDestroy() {
        if (progressAnimator != null){
            // Listeners are removed before cancel because cancelling fires onAnimationEnd, which
            // would otherwise set a result, use up the static listener and call finish while the
            // activity is being destroyed.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    private void onAnimationUpdate(ValueAnimator animation){
        int value = (int) animation.getAnimatedValue();
        progressBar.setProgress(value);
    }

    /**
     * Held statically, so it is read by the next instance whose animation ends, which then clears
     * it.
     */
    private static OnAnimationEndListener animationEndListener = null;

    public static void setAnimationEndListener(OnAnimationEndListener listener){
        animationEndListener = listener;
    }

    /**
     * Ignores a null activity and returns early when StartupGate.startIfEnabled returns true; a
     * null or empty adCode means onCreate loads no ad.
     */
    public static void launch(Activity activity, int coin, String adCode){
        if (activity == null){
            return;
        }
        if (StartupGate.startIfEnabled(activity)) {
            return;
        }
        Intent intent = new Intent(activity, QfqWithdrawVideoTipsActivity.class);
        intent.putExtra("coin", coin);
        intent.putExtra("adCode", adCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, REQUEST_CODE_VIDEO_TIPS);
    }

    /**
     * Callback that takes the place of the default RESULT_OK handling for one animation end.
     */
    public interface OnAnimationEndListener{
        void onAnimationEnd();
    }
}
