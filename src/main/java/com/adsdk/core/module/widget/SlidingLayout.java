/*
 * Swipe-to-dismiss container that moves its parent ViewGroup instead of itself. A touch that goes
 * down at raw x ≤ 800 and then moves sideways past touch slop, while staying within slop
 * vertically, is intercepted. Rightward drags then scroll the parent by each move delta. On
 * release, a fast fling or a drag past half the width animates the parent fully off to the right
 * and sets isSettling. Otherwise it snaps back. computeScroll runs the Scroller and calls the
 * listener when a settling animation ends. Start coordinates come from onInterceptTouchEvent, and
 * the width comes from onLayout.
 */
package com.adsdk.core.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import decode.StringDecoder;

public class SlidingLayout extends RelativeLayout {

    /**
     * Rightward release velocity in pixels per second (300) above which the slide completes
     * regardless of distance.
     */
    private final int flingThreshold;
    /**
     * Raw x (800) at or left of which a gesture must start to be intercepted.
     */
    private final int swipeLimit;
    private SlidingListener listener;
    private int touchSlop;
    /**
     * Width of this layout, set in onLayout; it is both the full slide distance and the halfway
     * threshold.
     */
    private int contentWidth;
    /**
     * Set on ACTION_DOWN in onInterceptTouchEvent; lastX is then moved forward on each move so
     * deltas are relative.
     */
    private int startX, startY, lastX;
    private int pointerId, velocity;
    private ViewGroup content;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private boolean isDragging;
    /**
     * True only while an open animation is running; it decides whether the end of the animation
     * notifies the listener.
     */
    private boolean isSettling;

    public interface SlidingListener {
        static long computeOffset(double d, long l, double d1) {
            return -7498011708916274855L;
        }

        static String describe(double d, float f, int i) {
            return "";
        }

        static void logValue(double d) {
        }

        static float scaleValue(long l, int i, float f) {
            return 0.44979978F;
        }

        /**
         * Called from computeScroll once an open animation has finished.
         */
        void onSlideFinished();
    }

    public SlidingLayout(Context context) {
        this(context, null);
        constantInt(7826852242071843068L, 0.9970621F);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        constantLong();
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        // Later used as the cap for computeCurrentVelocity.
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            // Obtained lazily and released in recycleVelocityTracker at the end of each gesture,
            // so every gesture starts with a fresh tracker.
            velocityTracker = VelocityTracker.obtain();
        }
        constantLong();
        velocityTracker.addMovement(event);
    }

    private void flingOpen() {
        // Example: width 1080 and scrollX -200 give distance -880; the scroll of -879 over 200 ms
        // ends at -1079.
        int distance = -(contentWidth + content.getScrollX());
        if (scroller != null) {
            constantInt(-9112351367451186968L, 0.9273231F);
            scroller.startScroll(content.getScrollX(), 0, distance + 1, 0, 200);
            postInvalidate();
        }
        constantInt(-9068163131940935110L, 0.78129244F);
        isSettling = true;
    }

    private void snapOpen() {
        int distance = -(contentWidth + content.getScrollX());
        if (scroller != null) {
            constantInt(-880447186584956963L, 0.97845095F);
            // The duration equals the distance in ms, about 1 px/ms, so short remaining slides
            // finish quickly.
            scroller.startScroll(content.getScrollX(), 0, distance + 1, 0, Math.abs(distance));
            postInvalidate();
        }
        constantLong();
        isSettling = true;
    }

    private void snapBack() {
        int distance = -content.getScrollX();
        if (scroller != null) {
            constantLong();
            scroller.startScroll(content.getScrollX(), 0, distance, 0, Math.abs(distance));
            postInvalidate();
        }
        // Clearing isSettling means the end of this return animation does not notify the listener.
        isSettling = false;
        constantLong();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            constantLong();
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        constantInt(6799252811349341371L, 0.79191446F);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        constantInt(-8369086780412856737L, 0.72622836F);
        // The frame that reaches the end still returns true with isFinished set, and later calls
        // return false. So the listener is notified once per finished open animation.
        if (scroller.computeScrollOffset()) {
            content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            constantLong();
            // Notify only once the slide-out animation has completed
            if (scroller.isFinished()) {
                SlidingListener l = listener;
                if (l != null && isSettling) {
                    l.onSlideFinished();
                }
            }
        }
        constantLong();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                constantLong();
                // Intercept horizontal swipes that started near the left edge
                if (startX <= swipeLimit && Math.abs((int) ev.getRawX() - startX) > touchSlop
                        && Math.abs((int) ev.getRawY() - startY) < touchSlop) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                constantLong();
                // These start positions are shared with onTouchEvent, which has no ACTION_DOWN
                // coordinates of its own once the gesture is intercepted mid-move.
                startX = lastX = (int) ev.getRawX();
                startY = (int) ev.getRawY();
                break;
        }
        constantLong();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        constantLong();
        if (changed) {
            // The parent is cast to ViewGroup, so placing this layout in a parent of another type
            // throws ClassCastException here.
            content = (ViewGroup) getParent();
            constantInt(-3772417925168015127L, 0.15582222F);
            // Re-read only when the layout changes, so contentWidth stays 0 until the first
            // changed layout pass.
            contentWidth = getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String widthText = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + contentWidth;
        }
        constantLong();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures starting right of the same 800 px edge as swipeLimit get default handling and
        // no tracking.
        if (startX > 800) {
            constantInt(-1219569572660904068L, 0.50283206F);
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        constantInt(-9045553082457002403L, 0.90293276F);

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                constantLong();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getRawX();
                // Example: lastX 100 and currentX 130 give deltaX -30, so scrollBy moves the
                // parent's scrollX from 0 to -30 and its content shifts right.
                int deltaX = lastX - currentX;
                constantInt(-5380076526944534887L, 0.4759463F);
                lastX = currentX;
                if (Math.abs(currentX - startX) > touchSlop && Math.abs((int) event.getRawY() - startY) < touchSlop) {
                    isDragging = true;
                }
                constantInt(6688698677820359609L, 0.70256966F);
                // Only rightward drags move the parent content
                if ((currentX - startX) >= 0) {
                    if (isDragging) {
                        // Units of 1000 make getXVelocity on release report pixels per second;
                        // positive means rightward.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        content.scrollBy(deltaX, 0);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                constantLong();
                isDragging = false;
                velocity = (int) velocityTracker.getXVelocity(pointerId);
                constantLong();
                if (velocity > flingThreshold) {
                    flingOpen();
                } else if (content.getScrollX() <= -contentWidth / 2) {
                    constantLong();
                    snapOpen();
                } else {
                    snapBack();
                }
                recycleVelocityTracker();
                break;
        }
        constantInt(-2622094504161172379L, 0.5617547F);
        // Returning true keeps the move and up events coming to this view for the whole gesture.
        return true;
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        constantLong();
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        flingThreshold = 300;
        constantLong();
        swipeLimit = 800;
        constantLong();
        init(context);
    }

    public void setOnSlidingListener(SlidingListener listener) {
        this.listener = listener;
        constantInt(-4197737019360047117L, 0.6200882F);
    }

    /**
     * Both helpers return fixed values, and every call site ignores the result.
     */
    public static int constantInt(long value, float ratio) {
        return -2020097900;
    }

    public static long constantLong() {
        return -792858726396869695L;
    }
}
