/*
 * A ViewPager whose swiping can be switched off: while paging is disabled both touch handling and
 * interception return false, so touches reach the children and the pager never pages by swipe.
 */
package com.elravo.sdk.dg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoahDebugViewPager extends ViewPager {
    private boolean enabled = true;

    public NoahDebugViewPager(Context context) {
        super(context);
    }

    public NoahDebugViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isPagingEnabled() {
        return this.enabled;
    }

    /**
     * The touch and intercept overrides delegate here, so callers can run the pager's handling
     * directly with the same enabled check.
     */
    public boolean handleTouch(MotionEvent event) {
        if (this.enabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public boolean interceptTouch(MotionEvent event) {
        if (this.enabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return interceptTouch(event);
    }
}
