/*
 * Adds a timed slide-in and slide-out to the banner and uses its own layout. showTopBanner posts a
 * show task after a delay. That task makes the banner visible, slides it down 80 px while fading
 * in over 600 ms, and schedules the hide task. The hide task slides the banner up by its height
 * while fading out over 400 ms, then sets it GONE. Both tasks are built once and cached, each post
 * is preceded by a cancel of the same task, and detaching from the window cancels both.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.ThreadUtil;

public class HCRewardVideoBannerViewV1 extends HCRewardVideoBannerView {

    /**
     * Cached tasks. Reusing the same instances is what lets ThreadUtil.cancel match a pending
     * post.
     */
    private Runnable hideRunnable;
    private Runnable showRunnable;
    private BannerV1Listener callback;

    public HCRewardVideoBannerViewV1(Context context) {
        this(context, null);
    }

    public HCRewardVideoBannerViewV1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId(Context context) {
        return ResourceUtil.getLayoutId("noah_adn_rewardvideo_banner_v1");
    }

    public void showTopBanner(long showDelayTime, final long disappearTime) {
        // The first call's disappearTime is captured in the cached task, so later calls reuse it
        // and only showDelayTime takes effect.
        ThreadUtil.cancel(createShowRunnable(disappearTime));
        ThreadUtil.postDelayed(2, createShowRunnable(disappearTime), showDelayTime);
    }

    public void hideTopBanner(final long disappearDelayTime) {
        ThreadUtil.cancel(getHideTopBannerRunnable());
        ThreadUtil.postDelayed(2, getHideTopBannerRunnable(), disappearDelayTime);
    }

    private Runnable getHideTopBannerRunnable() {
        if (hideRunnable == null) {
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    // Slides up by the view's current height, so with a height of 0 only the fade
                    // is visible.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(HCRewardVideoBannerViewV1.this, View.TRANSLATION_Y, 0, -HCRewardVideoBannerViewV1.this.getHeight());
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(HCRewardVideoBannerViewV1.this, View.ALPHA, 1, 0);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(objectAnimator).with(alpha);
                    // After 400 ms the banner is set GONE, so it takes no space and receives no
                    // touches while hidden.
                    animatorSet.setDuration(400);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            HCRewardVideoBannerViewV1.this.setVisibility(View.GONE);
                        }
                    });
                }
            };
        }
        return hideRunnable;
    }

    private Runnable createShowRunnable(final long disappearTime) {
        if (showRunnable == null) {
            showRunnable = new Runnable() {
                @Override
                public void run() {
                    // Made visible before animating because the hide task leaves it GONE. The -80
                    // start places it 80 px above its resting position.
                    HCRewardVideoBannerViewV1.this.setVisibility(View.VISIBLE);
                    ObjectAnimator objectAnimator = ObjectAnimator
                            .ofFloat(HCRewardVideoBannerViewV1.this, View.TRANSLATION_Y, -80.0f, 0.0f);
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(HCRewardVideoBannerViewV1.this, View.ALPHA, 0, 1);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(objectAnimator).with(alpha);
                    animatorSet.setDuration(600);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Set visible again at the end, then the callback reports that the
                            // show has finished.
                            HCRewardVideoBannerViewV1.this.setVisibility(View.VISIBLE);
                            if (callback != null) {
                                callback.onShowEnd();
                            }
                        }
                    });
                    // Scheduled as the show animation starts, so disappearTime counts from the
                    // start. For example, 3000 ms leaves the banner fully shown for about 2.4 s
                    // after the 600 ms slide-in.
                    hideTopBanner(disappearTime);
                }
            };
        }
        return showRunnable;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pending show or hide runs from touching a detached view. Animations already
        // started are not cancelled here.
        ThreadUtil.cancel(showRunnable);
        ThreadUtil.cancel(hideRunnable);
    }

    public void setCallback(BannerV1Listener bannerV1Listener) {
        this.callback = bannerV1Listener;
    }

    public interface BannerV1Listener {
        void onShowEnd();
    }


}
