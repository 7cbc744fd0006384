/*
 * Shows a coin reward popup built from a FeedAdDetail passed in the launch Intent, then closes
 * itself after a countdown. onCreate reads the detail and fills the views with sized coin text, an
 * account total and an icon. It also starts an endless rotation on the circle image and schedules
 * dismiss through a CallbackHandler after adConfig.time seconds, or 3 when that is not positive.
 * Without a readable detail it closes at once. onDestroy stops the animation and cancels the
 * countdown.
 */
package app.ads.sdk.core.webbrowser.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import utils.ImageLoader;
import app.ads.DeviceUtils2;
import app.ads.sdk.core.data.model.FeedAdDetail;
import app.ads3.CallbackHandler;
import ads.AdSdk;
import vch.qqf.image.R;
import decode.StringDecoder;

public class CoinRewardDialog extends AppCompatActivity {
    /**
     * Created in onCreate, then cancelled and set to null in onDestroy.
     */
    private CallbackHandler countdownTimer;
    private TextView videoTipView;
    private TextView coinText;
    private TextView totalCoinText;
    private ImageView coinIcon;
    private ImageView circleView;
    private FeedAdDetail coinRewardInfo;

    /**
     * Closes the given dialog; used by the countdown callback.
     */
    public static void dismiss(CoinRewardDialog dialog) {
        dialog.closeDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        getDelayFactor();
        // The views are null when onCreate closed early without calling findViews, hence these
        // checks.
        if (circleView != null) {
            circleView.clearAnimation();
        }

        if (countdownTimer != null) {
            countdownTimer.cancel(null);
            setAlphaLevel(0.9372124f);
            countdownTimer = null;
        }
    }

    /**
     * Needs findViews to have run first, since every view field here is used without a null check,
     * and coinRewardInfo.textInfo must be present for formatCoinText.
     */
    private void showContent() {
        formatCoinText();

        getPaddingDp();
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnim.setInterpolator(lir);
        rotateAnim.setDuration(3500);
        // A repeat count of -1 is Animation.INFINITE, so the circle turns once every 3.5 s until
        // onDestroy clears it.
        rotateAnim.setRepeatCount(-1);
        getDelayFactor();
        circleView.startAnimation(rotateAnim);

        // The total line prefers the server's accountDesc, then the signed-in user's coin count.
        // It is hidden when neither exists or when accountInfo is missing.
        if (coinRewardInfo.accountInfo != null) {
            setAlphaLevel(0.06287956f);
            if (!DeviceUtils2.isEmpty(coinRewardInfo.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + coinRewardInfo.accountInfo.accountDesc);
            } else {
                getPaddingDp();
                if (AdSdk.getUserSession() != null && AdSdk.getUserSession().getUser() != null) {
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getUserSession().getUser().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            getDelayFactor();
            totalCoinText.setVisibility(View.GONE);
        }

        // An icon load error is only logged, and the ImageView keeps whatever image the layout
        // set.
        if (coinRewardInfo.icon != null && !DeviceUtils2.isEmpty(coinRewardInfo.icon.iconUrl)) {
            try {
                getFadeDuration();
                ImageLoader.loadImage(this, coinIcon, coinRewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        getFadeDuration();
    }

    private void findViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        getDelayFactor();
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipView = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        getDelayFactor();
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift.
        if (DeviceUtils2.isTrackingEnabled()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            videoTipView.setVisibility(View.INVISIBLE);
        }
        getDelayFactor();
        coinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        getFadeDuration();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_video_dialog1);

        // Leaves coinRewardInfo null when the extra is missing, has another type or fails to
        // deserialize, which sends onCreate to closeDialog.
        readRewardInfo();

        if (coinRewardInfo != null) {
            getFadeDuration();
            findViews();
            showContent();
            getDelayFactor();

            // adConfig must be non-null here. A time of 5 closes after 5000 ms, and 0 or less
            // becomes 3, which closes after 3000 ms.
            int delay = coinRewardInfo.adConfig.time;
            if (delay <= 0) {
                delay = 3;
            }

            countdownTimer = new CallbackHandler();
            double gravity = getRatio();
            countdownTimer.schedule(new Runnable() {
                @Override
                public void run() {
                    dismiss(CoinRewardDialog.this);
                }

                public static void applyOffset(double d, float f, float f1) {
                }

                public static void applyDelay(float f, int i, double d, long l) {
                }

                public static int mixBits(int v) {
                    return -1398134732;
                }

                public static long parseSeed(String s) {
                    return -7050665010393852547L;
                }
            }, delay * 1000L);
        } else {
            getFadeDuration();
            closeDialog();
        }
    }

    @Override
    public void onBackPressed() {

    }

    public static long getFadeDuration() {
        return -7002709589997886025L;
    }

    public static void setAlphaLevel(float alpha) {
    }

    /**
     * Joins preDesc, number and unit, sets each ASCII digit to 1.4 times the text size, then sets
     * the preDesc prefix to 0.8 times. For example, "+", 50 and "coins" give "+50coins", with '5'
     * and '0' at 1.4 times and '+' at 0.8 times. A digit inside preDesc gets both spans.
     */
    private void formatCoinText() {
        String coinStr = coinRewardInfo.textInfo.preDesc + coinRewardInfo.textInfo.number + coinRewardInfo.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(coinStr);
        for (int i = 0; i < coinStr.length(); i++) {
            double v = getRatio();
            char curChar = coinStr.charAt(i);
            if (curChar >= '0' && curChar <= '9') {
                AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f));
                builder.setSpan(span, i, i + 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        setAlphaLevel(0.95707947f);

        if (!DeviceUtils2.isEmpty(coinRewardInfo.textInfo.preDesc)) {
            AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f));
            builder.setSpan(bigSpan, 0, coinRewardInfo.textInfo.preDesc.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        getFadeDuration();
        coinText.setText(builder);
    }

    private void readRewardInfo() {
        try {
            coinRewardInfo = (FeedAdDetail) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }

        getRatio();
    }

    /**
     * overridePendingTransition after finish sets the fade pair for the exit, the same pair used
     * on entry.
     */
    private void closeDialog() {
        this.finish();
        getRatio();
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static int getPaddingDp() {
        return 857127469;
    }

    public static double getDelayFactor() {
        return 0.7493323298488938;
    }

    public static double getRatio() {
        return 0.6460606476819531;
    }
}
