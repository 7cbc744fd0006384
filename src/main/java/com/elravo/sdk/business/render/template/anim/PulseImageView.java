/*
 * Scales an image up and back down in an endless loop while the view is attached to a window. The
 * animator is built when the view is attached and none exists, and started on every attach. On
 * detach it is cancelled and dropped, so each later attach builds a fresh one.
 */
package com.elravo.sdk.business.render.template.anim;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class PulseImageView extends ImageView {
    @Nullable
    private ValueAnimator animator;

    public PulseImageView(Context context) {
        super(context);
    }

    public PulseImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PulseImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator == null) {
            // Keyframes 1 → 1.2 → 1 make each 2.5 s cycle grow to 120% and come back, so every
            // repeat starts at the scale the last one ended on.
            animator = ValueAnimator.ofFloat(1, 1.2f, 1);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    setScaleX(value);
                    setScaleY(value);
                }
            });
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(2500L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            // Clearing the field makes the next attach rebuild the animator rather than restart a
            // cancelled one.
            animator = null;
        }
    }
}
