/*
 * Shows a full-screen, non-cancelable reward popup with a title image, a formatted coin or money
 * amount, a spinning light behind it, and fifteen coin images that fly off one after another.
 * showReward shows the dialog, which runs onCreate on first show to inflate the layout, find the
 * views and set up the window. It then fills in the text and title and calls startAnimations,
 * which builds the coins once, posts their staggered start and starts the light's endless spin.
 * When the last-started coin finishes, the dialog dismisses itself, and dismiss cancels the spin.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.z_common_character.R;

public class RewardDialog extends Dialog {

    private ImageView titleView;
    private ImageView lightView;

    /**
     * Kept so dismiss can cancel the endless spin; a new instance replaces it on every showReward.
     */
    private RotateAnimation rotateAnimation;

    private TextView moneyText;

    /**
     * Coin views and their animation sets are parallel lists: the set at index i animates the view
     * at index i, and the listener of set i reads coinViews.get(i).
     */
    private List<ImageView> coinViews;
    private List<AnimationSet> animationSets;

    /**
     * Held weakly so a dialog that outlives its activity does not keep it alive; isActivityValid
     * reads it.
     */
    public WeakReference<Activity> activityRef;

    public RewardDialog(@NonNull Activity context) {
        super(context, R.style.dialog_transparent_style);
        activityRef = new WeakReference<>(context);
    }

    /**
     * Coins are built only when none exist, so a second showReward reuses the same views and sets.
     * They were hidden with GONE at the end of the last run and are made visible again in
     * startCoinsAnimation.
     */
    private void startAnimations() {
        RelativeLayout rlRoot = findViewById(R.id.root);

        if (coinViews == null || coinViews.isEmpty()) {
            coinViews = new ArrayList<>();
            animationSets = new ArrayList<>();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            for (int i = 0; i < 15; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.mipmap.ic_correct_packet_v2);
                rlRoot.addView(imageView, layoutParams);
                coinViews.add(imageView);
                AnimationSet animationSet = createAnimationSet(i);
                // Later indices start sooner: index 14 starts after 100 ms and index 0 after 1500
                // ms, ending at about 1750 ms. That makes index 0 the last coin and the one whose
                // end dismisses the dialog.
                animationSet.setStartOffset((15 - i) * 100);
                animationSets.add(animationSet);
            }
        }
        // Posted to the root's queue so the coins start on a later pass of the main loop, after
        // the views just added, instead of inside showReward.
        rlRoot.post(() -> startCoinsAnimation());

        // One full turn per second around the light's centre, repeating at a linear rate until
        // dismiss cancels it.
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        lightView.setAnimation(rotateAnimation);
    }

    /**
     * Each coin shrinks to half size about its top-left corner, fades to 0.2 alpha, and moves left
     * by 32% of the parent's width and up by 37.5% of its height, all within 250 ms. It stays in
     * that end state because of fill-after.
     */
    private AnimationSet createAnimationSet(int index) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1, 0.5f, 1, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        scaleAnimation.setDuration(250);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.2f);
        alphaAnimation.setDuration(250);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT, -0.32f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT, -0.375f);
        translateAnimation.setDuration(250);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(250);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ImageView imageView = coinViews.get(index);
                // The check makes the hiding happen once per coin run and skips views already
                // hidden.
                if (imageView.getAnimation() != null && imageView.getVisibility() == View.VISIBLE) {
                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                }
                // Index 0 has the largest start offset, so its end marks the end of the whole coin
                // burst and is the point where the dialog closes.
                if (index == 0) {
                    QfqFunctionUtil.throttle("answer_true_animation_end", () -> dismissDialog(), 200);
                }
            }

            private void dismissDialog() {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }


    /**
     * Starting from the last index does not set the timing; each set's start offset does, so all
     * coins are started at once and fly out over about 1.5 s.
     */
    private void startCoinsAnimation() {
        for (int i = coinViews.size() - 1; i >= 0; i--) {
            ImageView imageView = coinViews.get(i);
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation(animationSets.get(i));
        }
    }

    /**
     * Makes the dialog fill the whole screen and lay out under the status bar, which is painted
     * black; on Android P and later the layout also extends into short-edge display cutouts.
     */
    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setStatusBarColor(Color.BLACK);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Returns early when not showing, so a second call, for example from a coin's end after an
     * earlier dismiss, does nothing.
     */
    @Override
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are found here, so moneyText, titleView and lightView stay null until the dialog
        // has been shown once.
        setContentView(R.layout.dialog_game_correct_reward_v2);

        moneyText = findViewById(R.id.tv_money);
        titleView = findViewById(R.id.iv_title);
        lightView = findViewById(R.id.iv_light);

        setupWindow();
        // The user cannot close the popup; it closes only through dismiss, normally at the end of
        // the coin burst.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    // True when the dialog is already showing or its activity is destroyed or finishing.
    public boolean isActivityValid() {
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public void showReward(int rewardCoins, boolean isAnswerTrue) {
        // Returns without showing when the dialog is already up or the activity is gone, so a
        // reward requested twice in a row is not restarted.
        if (isActivityValid()) {
            return;
        }
        // show comes first because onCreate, which finds the views used below, runs during the
        // first show.
        super.show();
        String rewardDesc = "";
        // Amounts under 100 are shown as plain coins, so 50 gives +50. Larger amounts are divided
        // by 10000 and shown with two decimals and the decoded unit text, so 25000 gives +2.50
        // followed by that unit.
        if (rewardCoins < 100) {
            rewardDesc = QfqStringUtil.format("+%d", rewardCoins);
        } else {
            float yuan = rewardCoins / 10000.0f;
            String unitText = DecodeTextView.getDecodedText(getContext(), R.string.common_yuan);
            rewardDesc = QfqStringUtil.format("+%.2f%s", yuan, unitText);
        }
        moneyText.setText(rewardDesc);
        titleView.setImageResource(isAnswerTrue ? R.mipmap.ic_correct_reward_title : R.mipmap.ic_common_reward_title);
        startAnimations();
    }
}
