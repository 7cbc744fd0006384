package com.elravo.adn.huichuan.view.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame whose content scrolls up by at most maxScrollY (e.g. a video header leaving the screen)
 * before the inner content scrolls itself: a drag up moves this layout until maxScrollY, a drag
 * down moves it back once the inner content (asked through the delegate) is at its top.
 */
public class ScrollableLayout extends FrameLayout {

    private final List<OnScrollChangedListener> mListeners = new ArrayList<>();
    @Nullable
    private CanScrollVerticallyDelegate mDelegate;
    @Nullable
    private ScrollDurationProvider mCloseUpAlgorithm;
    private int mMaxScrollY;
    private boolean mScrollable = true;
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanScrollVerticallyDelegate(@Nullable CanScrollVerticallyDelegate delegate) {
        mDelegate = delegate;
    }

    /** null: no settling animation, the layout stays where the finger left it. */
    public void setCloseUpAlgorithm(@Nullable ScrollDurationProvider algorithm) {
        mCloseUpAlgorithm = algorithm;
    }

    public void addOnScrollChangedListener(@Nullable OnScrollChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnScrollChangedListener(@Nullable OnScrollChangedListener listener) {
        mListeners.remove(listener);
    }

    public boolean isScrollable() {
        return mScrollable;
    }

    public int getMaxScrollY() {
        return mMaxScrollY;
    }

    public void setMaxScrollY(int maxScrollY) {
        mMaxScrollY = Math.max(0, maxScrollY);
        if (getScrollY() > mMaxScrollY) {
            scrollTo(0, mMaxScrollY);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(y, mMaxScrollY));
        int old = getScrollY();
        super.scrollTo(0, clamped);
        if (old != clamped) {
            for (OnScrollChangedListener listener : new ArrayList<>(mListeners)) {
                listener.onScrollChanged(clamped, old, mMaxScrollY);
            }
        }
    }

    private boolean innerCanScrollUp() {
        return mDelegate != null && mDelegate.canScrollVertically(-1);
    }

    /** A move of dy (finger down &gt; 0) that this layout takes rather than the content. */
    private boolean takesMove(float dy) {
        if (!mScrollable || mMaxScrollY == 0) {
            return false;
        }
        if (dy < 0) {
            return getScrollY() < mMaxScrollY;
        }
        return dy > 0 && getScrollY() > 0 && !innerCanScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && takesMove(dy)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                scrollTo(0, (int) (getScrollY() - dy));
                return true;
            default:
                mDragging = false;
                return true;
        }
    }
}
