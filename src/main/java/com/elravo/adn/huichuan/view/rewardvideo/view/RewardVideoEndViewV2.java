/*
 * End panel variant that adds a click tip and an animated call-to-action. It keeps the parent's
 * data binding but uses _v2 layouts and finds two extra views after the parent inflates.
 * showTipsDelayed waits, shows the tips and starts an endlessly repeating bounce on the
 * call-to-action view, then schedules hideTips, which hides the tips and stops that animation.
 * Clicks on the tips go through the parent's onClick and reach the listener as end-view clicks.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import com.elravo.adn.huichuan.data.AdData;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.ThreadUtil;

public class RewardVideoEndViewV2 extends RewardVideoEndView implements View.OnClickListener {

    /**
     * Assigned in inflateLayout, which runs inside the parent constructor; having no initializer
     * here, they keep those values once this class's own initialization runs.
     */
    public View tipsView;
    public View ctaView;

    public RewardVideoEndViewV2(Context context, @NonNull AdData adData) {
        super(context, adData);
    }

    public static void scheduleHideFor(RewardVideoEndViewV2 endViewV2, long showTime) {
        endViewV2.scheduleHide(showTime);
    }

    public void hideTips() {
        tipsView.setVisibility(GONE);
        ctaView.clearAnimation();
    }

    /**
     * Reports false when the inflated layout has no tips view.
     */
    public boolean isTipsVisible() {
        return tipsView != null && tipsView.getVisibility() == VISIBLE;
    }

    @Override
    public void inflateLayout(Context context) {
        super.inflateLayout(context);
        tipsView = findViewById(ResourceUtil.getIdRes("noah_click_tips"));
        if (tipsView != null) {
            tipsView.setOnClickListener(this);
        }
        ctaView = findViewById(ResourceUtil.getIdRes("noah_reward_cta_click"));
    }

    public void showTips() {
        tipsView.setVisibility(VISIBLE);
        startBounceAnimation(ctaView);
    }

    /**
     * The hide is scheduled only once the tips appear, so delayTime 3000 and prestrainTime 2000
     * show the tips 3000 after the call and hide them 2000 later, 5000 after the call.
     */
    public void showTipsDelayed(long delayTime, long prestrainTime) {
        ThreadUtil.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                showTips();
                scheduleHideFor(RewardVideoEndViewV2.this, prestrainTime);
            }
        }, delayTime);
    }

    private void scheduleHide(long delayTime) {
        ThreadUtil.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                hideTips();
            }
        }, delayTime);
    }

    /**
     * Scales the view from 0.8 to full size around its centre over 1000 with a bouncing ease, then
     * reverses back to 0.8, repeating until hideTips calls clearAnimation.
     */
    public void startBounceAnimation(View view) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setInterpolator(new BounceInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(scaleAnimation);
        view.startAnimation(animationSet);
    }

    @NonNull
    @Override
    public String getHorizontalLayoutName() {
        return "noah_adn_rewardvideo_end_horizontal_v2";
    }

    @NonNull
    @Override
    public String getPortraitLayoutName() {
        return "noah_adn_rewardvideo_end_portrait_v2";
    }
}
