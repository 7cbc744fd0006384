/*
 * Shows a gift reward popup from a FeedAdInfo passed in the launch Intent and closes it after a
 * countdown. onCreate reads the info, sets the title and tip from text1 and text2, loads the icon
 * and spins the circle image. It then schedules dismiss through a CallbackHandler after
 * adConfig.time seconds, defaulting to 3. When the info cannot be read it closes at once, and
 * onDestroy stops the animation and cancels the countdown.
 */
package app.ads.sdk.core.webbrowser.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import utils.ImageLoader;
import app.ads.DeviceUtils2;
import app.ads.sdk.core.data.model.FeedAdInfo;
import app.ads3.CallbackHandler;
import vch.qqf.image.R;
import decode.StringDecoder;

public class VideoRewardDialog extends AppCompatActivity {
    /**
     * Created in onCreate, then cancelled and set to null in onDestroy.
     */
    private CallbackHandler countdownTimer;
    private TextView titleView;
    private TextView tipView;
    private ImageView giftView;
    private ImageView circleView;
    private FeedAdInfo rewardInfo;

    /**
     * Closes the given dialog; used by the countdown callback.
     */
    public static void dismiss(VideoRewardDialog dialog) {
        dialog.closeDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // circleView is null when onCreate closed early without calling findViews.
        if (circleView != null) {
            circleView.clearAnimation();
        }

        trackEvent(-6600651243092777331L, -1014948035, "");

        if (countdownTimer != null) {
            countdownTimer.cancel(null);
            countdownTimer = null;
        }
        getFactor();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);

        getFactor();

        setContentView(R.layout.qfq_activity_video_dialog2);

        // Leaves rewardInfo null when the extra is missing, has another type or fails to
        // deserialize, which leads to closeDialog below.
        readRewardInfo();

        trackEvent(8753983822532508581L, 1969186657, "");

        if (rewardInfo != null) {
            findViews();
            showContent();

            trackEvent(3603766072551221755L, 455453714, "");

            // adConfig must be non-null here. A time of 4 closes after 4000 ms, and 0 or less
            // becomes 3 s.
            int delay = rewardInfo.adConfig.time;
            if (delay <= 0) {
                delay = 3;
            }

            getFactor();

            countdownTimer = new CallbackHandler();
            countdownTimer.schedule(new Runnable() {
                @Override
                public void run() {
                    dismiss(VideoRewardDialog.this);

                    formatLabel(1467600404, false, 0.9309396F, 0.3482179F);
                }

                public static int parseCode(String s) {
                    return -1835037392;
                }

                public static float getWeight() {
                    return 0.8976988F;
                }

                public static String formatLabel(int code, boolean enabled, float x, float y) {
                    return "";
                }
            }, 1000L * delay);

            trackEvent(-6075006265883463339L, -1948991830, "");
        } else {
            closeDialog();
        }

        trackEvent(2118115925145832398L, -893664668, "");
    }

    public static float getFactor() {
        return 0.34759235F;
    }

    @Override
    public void onBackPressed() {
    }

    private void findViews() {
        circleView = (ImageView) this.findViewById(R.id.qfq_pull_dialog_circle_iv);

        getFactor();

        giftView = (ImageView) this.findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = (TextView) this.findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = (TextView) this.findViewById(R.id.qfq_pull_dialog_tip_tv);

        trackEvent(-8179036634700213668L, -2144330141, "");

        // INVISIBLE keeps the tip's space in the layout, so the layout does not shift.
        if (DeviceUtils2.isTrackingEnabled()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }

        getFactor();

        // In onCreate, showContent runs right after this and replaces the title with
        // rewardInfo.text1.
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long trackEvent(long seed, int size, String suffix) {
        return -6812122094347827652L;
    }

    /**
     * Needs findViews to have run first, since the view fields are used without null checks.
     */
    private void showContent() {
        titleView.setText(rewardInfo.text1);

        trackEvent(-3780702684619970005L, 1279087994, "");

        tipView.setText(rewardInfo.text2);

        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lir = new LinearInterpolator();

        getFactor();

        rotateAnim.setInterpolator(lir);
        rotateAnim.setDuration(3500);
        // A repeat count of -1 is Animation.INFINITE, so the circle keeps turning every 3.5 s
        // until onDestroy clears it.
        rotateAnim.setRepeatCount(-1);
        circleView.startAnimation(rotateAnim);

        // An icon load error is only logged, and the gift view keeps its layout image.
        if (rewardInfo.icon != null && !DeviceUtils2.isEmpty(rewardInfo.icon.iconUrl)) {
            try {
                trackEvent(5782306095810899559L, -2015356693, "");
                ImageLoader.loadImage(this, giftView, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void readRewardInfo() {
        try {
            rewardInfo = (FeedAdInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }

        getFactor();
    }

    private void closeDialog() {
        this.finish();

        trackEvent(8290169818849883846L, -1178954038, "");

        // Called after finish so the exit uses the same fade pair as the entry.
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
