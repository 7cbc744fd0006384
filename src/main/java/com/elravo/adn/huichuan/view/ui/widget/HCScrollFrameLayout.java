package com.elravo.adn.huichuan.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A frame that reports each vertical finger move to its listener (distanceY &lt; 0 when the finger
 * moves up), while the touch still goes on to its children.
 */
public class HCScrollFrameLayout extends FrameLayout {

    public interface OnTagScrollListener {
        void onScroll(float distanceY);
    }

    @Nullable
    private OnTagScrollListener mListener;
    private float mLastY;

    public HCScrollFrameLayout(Context context) {
        super(context);
    }

    public HCScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCScrollFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagScrollListener(@Nullable OnTagScrollListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float distanceY = ev.getY() - mLastY;
                mLastY = ev.getY();
                if (distanceY != 0 && mListener != null) {
                    mListener.onScroll(distanceY);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
