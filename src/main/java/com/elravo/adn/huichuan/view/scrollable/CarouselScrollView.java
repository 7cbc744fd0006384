package com.elravo.adn.huichuan.view.scrollable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;

/**
 * A horizontal row that can be pulled past its right end by up to maxOverScrollDistance px (the
 * content slides left under the finger); on release it springs back and reports how far it was
 * pulled.
 */
public class CarouselScrollView extends HorizontalScrollView {

    public interface ScrollListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrollStopped();

        /** The pull past the end, in px (0 .. maxOverScrollDistance). */
        void onPullDistanceChanged(float pullDistance);

        /**
         * @param isBounceBack the pull was already springing back (the finger had eased off)
         */
        void onPullReleased(boolean isBounceBack, float pullDistance);
    }

    @Nullable
    private ScrollListener mListener;
    private int mMaxOverScrollDistance;
    private float mPullDistance;
    private float mMaxPullThisGesture;
    private float mLastX;
    private boolean mBlockBounceBackAnim;

    public CarouselScrollView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }

    public void setOnScrollViewListener(@Nullable ScrollListener listener) {
        mListener = listener;
    }

    public void setMaxOverScrollDistance(int distancePx) {
        mMaxOverScrollDistance = Math.max(0, distancePx);
    }

    /** How far the row is scrolled from its start, in px. */
    public int getHorizontalScrollOffset() {
        return getScrollX();
    }

    /** With true, the next release leaves the pull where it is (the parent takes over). */
    public void setBlockBounceBackAnim(boolean block) {
        mBlockBounceBackAnim = block;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    private void setPullDistance(float distance) {
        mPullDistance = Math.max(0, Math.min(distance, mMaxOverScrollDistance));
        mMaxPullThisGesture = Math.max(mMaxPullThisGesture, mPullDistance);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(-mPullDistance);
        }
        if (mListener != null) {
            mListener.onPullDistanceChanged(mPullDistance);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mMaxPullThisGesture = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mLastX;
                mLastX = ev.getX();
                if (mMaxOverScrollDistance > 0 && (mPullDistance > 0 || (dx < 0 && !canScrollHorizontally(1)))) {
                    setPullDistance(mPullDistance - dx);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** The finger is up (or the gesture was cancelled): report the pull and spring back. */
    public void onTouchReleased() {
        if (mPullDistance <= 0) {
            if (mListener != null) {
                mListener.onScrollStopped();
            }
            return;
        }
        float released = mPullDistance;
        boolean bouncingBack = released < mMaxPullThisGesture;
        if (mListener != null) {
            mListener.onPullReleased(bouncingBack, released);
        }
        if (mBlockBounceBackAnim) {
            mBlockBounceBackAnim = false;
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(released, 0f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> setPullDistance((float) animation.getAnimatedValue()));
        animator.start();
    }
}
