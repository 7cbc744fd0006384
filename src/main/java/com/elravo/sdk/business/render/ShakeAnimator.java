/*
 * Plays a 400ms shake on a view and can repeat it on a timer. shake drives a ValueAnimator from 0
 * to 8 whose update listener moves the view 1dp through a small loop in X and Y, and the
 * translation is reset when the animation ends. When delayMillis is positive, a runnable posted
 * through SdkBridgeHolder stops and restarts the shake after each delay until stop is called.
 */
package com.elravo.sdk.business.render;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class ShakeAnimator {
    /**
     * Holds the animator of the latest shake; it is null before the first shake and after stop.
     */
    @Nullable
    private ValueAnimator animator = null;

    /**
     * Zero or a negative value means each shake plays once with no repeat.
     */
    private long delayMillis = -1;
    /**
     * Created on the first scheduled repeat and then reused. It captures the view from that first
     * call, so later repeats shake that view even if shake has since been called with another.
     */
    private Runnable resetRunnable;
    public static int shakeTimes = 3;
    /** The cover style value that asks for the shake animation. */
    public static final int DEFAULT_SHAKE_TIMES = 3;

    public ShakeAnimator(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    private void scheduleReset(final View view) {
        if (delayMillis > 0) {
            if (resetRunnable == null) {
                resetRunnable = new Runnable() {
                    @Override
                    public void run() {
                        stop();
                        shake(view);
                    }
                };
            }
            // Removing before posting keeps at most one repeat pending.
            SdkBridgeHolder.getBridge().removeRunnable(resetRunnable);
            SdkBridgeHolder.getBridge().postMainDelay(resetRunnable, delayMillis);
        }
    }

    public void shake(@Nullable View view) {
        if (view == null) {
            return;
        }
        final float distance = SdkRenderUtil.dip2px(view.getContext(), 1);
        animator = ValueAnimator.ofFloat(0, 1, 2, 3, 4, 5, 6, 7, 8);
        // 按进度依次在 X、Y 方向小幅位移，形成抖动
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatorValue = (float) animation.getAnimatedValue();
                // Each unit of progress is one leg: right by 1dp and back, down and back, left and
                // back, then up and back. For example, at 4.5 X is −0.5dp, and at 7.5 Y is −0.5dp.
                if (animatorValue <= 1) {
                    view.setTranslationX(distance * animatorValue);
                }
                if (animatorValue > 1 && animatorValue <= 2) {
                    view.setTranslationX(distance * (2 - animatorValue));
                }
                if (animatorValue > 2 && animatorValue <= 3) {
                    view.setTranslationY(distance * (animatorValue - 2));
                }
                if (animatorValue > 3 && animatorValue <= 4) {
                    view.setTranslationY(distance * (4 - animatorValue));
                }
                if (animatorValue > 4 && animatorValue <= 5) {
                    view.setTranslationX(distance * (4 - animatorValue));
                }
                if (animatorValue > 5 && animatorValue <= 6) {
                    view.setTranslationX(distance * (animatorValue - 6));
                }
                if (animatorValue > 6 && animatorValue <= 7) {
                    view.setTranslationY(distance * (6 - animatorValue));
                }
                if (animatorValue > 7 && animatorValue <= 8) {
                    view.setTranslationY(distance * (animatorValue - 8));
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs after cancel, so stop leaves the view at rest.
                view.setTranslationX(0);
                view.setTranslationY(0);
            }
        });
        animator.setDuration(400);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        scheduleReset(view);
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Also cancels any pending repeat, which is what ends the shake cycle.
        SdkBridgeHolder.getBridge().removeRunnable(resetRunnable);
    }
}
