/*
 * Lets a text view be dragged by the finger while a short tap still counts as a click. Each move
 * shifts the view by the raw-screen delta since the previous event, and the distance from the
 * press point decides click versus drag. Bounds are saved to mLayout on detach and reapplied on
 * attach, and an optional listener hears each attach and detach.
 */
package com.elravo.sdk.dg.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.elravo.sdk.dg.floating.core.HoverViewStateListener;

/**
 * 可拖动的悬浮 view，按下后移动不超过 cutValue 时视为点击
 */
@Keep
public class HoverView extends TextView {

    private final int cutValue = 10;

    /**
     * True while the gesture still counts as a click, and the value onTouchEvent returns.
     */
    private boolean mRet = false;

    private int mLastX;
    private int mLastY;

    private int mStartX;
    private int mStartY;

    /**
     * Left, top, right, bottom; all four zero means nothing to restore.
     */
    public int[] mLayout = new int[4];

    private HoverViewStateListener mStateListener;

    public HoverView(Context context) {
        super(context);

    }

    private void applyLayout() {
        layout(mLayout[0], mLayout[1], mLayout[2], mLayout[3]);
    }

    /**
     * Only copies the other view's saved bounds; they take effect here at the next attach or
     * restoreLayout call.
     */
    public void clone(HoverView other) {
        mLayout[0] = other.mLayout[0];
        mLayout[1] = other.mLayout[1];
        mLayout[2] = other.mLayout[2];
        mLayout[3] = other.mLayout[3];
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        restoreLayout();

        if (mStateListener != null) {
            mStateListener.onAttachStateChanged(true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        saveLayout();
        if (mStateListener != null) {
            mStateListener.onAttachStateChanged(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mRet = true;
                mStartX = x;
                mStartY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The first move is measured from the press point, because the last position is
                // stored after the switch for every action.
                int dx = (x - mLastX);
                int dy = (y - mLastY);
                layout(getLeft() + dx, getTop() + dy, getRight() + dx, getBottom() + dy);

                // Example with the 10-pixel tolerance: press at (100, 100), then (105, 108) is
                // still a click, but (112, 100) exceeds it and the gesture stays a drag until the
                // next press.
                if ((Math.abs(x - mStartX) > cutValue) || (Math.abs(y - mStartY) > cutValue)) {
                    mRet = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mRet) {
                    performClick();
                }
                break;
        }
        mLastX = x;
        mLastY = y;
        return mRet;

    }

    public void restoreLayout() {
        if (mLayout[0] != 0 ||
                mLayout[1] != 0 ||
                mLayout[2] != 0 ||
                mLayout[3] != 0) {
            // Posted so the bounds are applied on a later message-loop turn, not inside the attach
            // callback.
            post(() -> applyLayout());
        }
    }

    public void saveLayout() {
        mLayout[0] = getLeft();
        mLayout[1] = getTop();
        mLayout[2] = getRight();
        mLayout[3] = getBottom();
    }

    public void setHoverViewStateListener(HoverViewStateListener stateListener) {
        this.mStateListener = stateListener;
    }
}
