/*
 * Spins an image a full turn every 2.5 seconds while attached to a window, and forces its measured
 * size to a square as wide as the default display. Each constructor reads the display width once,
 * and every measure pass reuses it. The animator is built when the view is attached and none
 * exists, started on each attach, and cancelled and dropped on detach.
 */
package com.elravo.sdk.business.render.template.anim;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class RotateImageView extends ImageView {
    private int screenWidth;
    @Nullable
    private ValueAnimator animator;

    public RotateImageView(Context context) {
        super(context);
        initScreenSize();
    }

    public RotateImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScreenSize();
    }

    public RotateImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenSize();
    }

    private void initScreenSize() {
        screenWidth = getScreenWidth(getContext());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator == null) {
            // Ending at 360 degrees, which looks the same as 0, lets the linear infinite repeat
            // turn without a visible jump at the wrap.
            animator = ValueAnimator.ofFloat(0, 360f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    setRotation(value);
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
            animator = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever size the parent asked for, so on a display 1080 px wide the view
        // measures 1080 × 1080 even inside a smaller parent.
        setMeasuredDimension(screenWidth, screenWidth);
    }

    /**
     * Reads the default display's metrics through the window service and returns the width in
     * pixels.
     */
    private static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
