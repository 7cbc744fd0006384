/*
 * Shows a centered pair of looping upward-arrow images and turns touches into calls to one
 * listener method, onClickOrTrigger. The outer layout tracks each gesture from ACTION_DOWN through
 * MOVE to UP, and can fire once for a net upward drag and separately for a short tap. The inner
 * UpWardAnimView starts its two animators when it is attached to a window and stops them when it
 * is detached.
 */
package com.elravo.adn.huichuan.webview.view.base;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.sdk.util.ResourceUtil;

/**
 * Calls the listener on a quick tap or on an upward drag. The drag counts as upward once net
 * upward travel from the down point exceeds 60dp.
 */
public class UpWardAnimLayout extends RelativeLayout {
    @Nullable
    private OnEventListener mOnEventListener;
    /**
     * DownX and DownY hold the previous pointer position and are updated on each move, while
     * mStartY keeps the Y of the down point. moveX and moveY add up the absolute step sizes in
     * pixels, so moving 10px up and then 10px back gives moveY 20 even though the net travel is 0.
     */
    private float DownY = 0;
    private float DownX;
    private float moveX;
    private float moveY = 0;
    private float mStartY;
    private boolean mDragTriggered;
    private long currentMS;
    @NonNull
    private final UpWardAnimView mAnimationView;

    public UpWardAnimLayout(Context context) {
        super(context);
        mAnimationView = new UpWardAnimView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.topMargin = ScreenUtils.dip2px(getContext(), 12f);
        addView(mAnimationView, params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                DownX = event.getRawX();
                DownY = event.getRawY();
                mStartY = DownY;
                mDragTriggered = false;
                currentMS = System.currentTimeMillis();
                moveY = 0;
                moveX = 0;
                // Returning true on down keeps the later MOVE and UP events coming to this view;
                // super does not see the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                moveX += Math.abs(event.getRawX() - DownX);
                moveY += Math.abs(event.getRawY() - DownY);
                DownX = event.getRawX();
                DownY = event.getRawY();
                // At density 3, 60dp is about 180px, so a finger that moves from y=900 to y=715
                // (185px up) triggers the listener.
                int dis = ScreenUtils.dip2px(getContext(), 60f);
                // The drag trigger uses net upward travel and fires at most once per gesture.
                if (!mDragTriggered && mStartY - event.getRawY() > dis) {
                    mDragTriggered = true;
                    if (mOnEventListener != null) {
                        mOnEventListener.onClickOrTrigger();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                long duration = System.currentTimeMillis() - currentMS;
                // A tap is a gesture shorter than 300 ms with under 20 raw pixels of accumulated
                // travel on each axis.
                if (duration < 300 && moveX < 20 && moveY < 20) {
                    if (mOnEventListener != null) {
                        mOnEventListener.onClickOrTrigger();
                    }
                }
                moveY = 0;
                moveX = 0;
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnEventListener(@Nullable OnEventListener listener) {
        mOnEventListener = listener;
    }

    public interface OnEventListener {
        void onClickOrTrigger();
    }

    /**
     * Stacks two identical icons at the center and gives them the same motion, with the second one
     * 500 ms behind, so one arrow follows the other.
     */
    public static class UpWardAnimView extends RelativeLayout {
        @Nullable
        private ObjectAnimator mAnimator1;
        @Nullable
        private ObjectAnimator mAnimator2;
        @NonNull
        private ImageView mUpWardIv1;
        @NonNull
        private ImageView mUpWardIv2;
        private int mIconSize;

        public UpWardAnimView(Context context) {
            super(context);
            // mIconSize must be set before init, because init uses it for the image params.
            mIconSize = ScreenUtils.dip2px(context, 32f);
            init();
        }

        public UpWardAnimView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public UpWardAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        private void init() {
            mUpWardIv1 = new ImageView(getContext());
            mUpWardIv2 = new ImageView(getContext());
            mUpWardIv1.setImageResource(ResourceUtil.getDrawableId("noah_ic_upward"));
            mUpWardIv2.setImageResource(ResourceUtil.getDrawableId("noah_ic_upward"));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mIconSize, mIconSize);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(mUpWardIv1, params);
            addView(mUpWardIv2, params);
            // Both icons start fully transparent, so nothing shows before the animation runs.
            mUpWardIv1.setAlpha(0f);
            mUpWardIv2.setAlpha(0f);
        }

        /**
         * Null is ignored, because the animators are created only in startAnim.
         */
        private void stopAnim(@Nullable ObjectAnimator animator) {
            if (animator != null) {
                animator.cancel();
                animator.end();
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            startAnim();
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            stopAnim(mAnimator1);
            stopAnim(mAnimator2);
        }

        /**
         * Creates the animators once and restarts the same ones on each later attach. At density 2
         * the icon is 64px, so each arrow moves from translationY 32 to -32. The five alpha values
         * fall at the quarter points of the interpolated cycle, so visibility peaks halfway
         * through, about 1000 ms into each 2000 ms loop.
         */
        public void startAnim() {
            if (mAnimator1 == null || mAnimator2 == null) {
                int offset = mIconSize / 2;
                PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", offset, -offset);

                //通过AlphaAnim控制，实现渐显渐隐效果
                PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("alpha", 0.f, 0.f, 1.f, 0.f, 0.f);
                mAnimator1 = ObjectAnimator.ofPropertyValuesHolder(mUpWardIv1, translationY, pvhZ);
                // A repeat count of -1 is ValueAnimator.INFINITE.
                mAnimator1.setRepeatCount(-1);
                mAnimator1.setDuration(2000);

                mAnimator2 = ObjectAnimator.ofPropertyValuesHolder(mUpWardIv2, translationY, pvhZ);
                mAnimator2.setRepeatCount(-1);
                mAnimator2.setDuration(2000);
                // The start delay applies only before the first cycle, so the two arrows stay 500
                // ms apart on every repeat.
                mAnimator2.setStartDelay(500);
            }
            mAnimator1.start();
            mAnimator2.start();
        }
    }
}
