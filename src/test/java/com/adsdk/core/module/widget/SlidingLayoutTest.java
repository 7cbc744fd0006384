package com.adsdk.core.module.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Swipes on the sliding layout that closes its parent. */
@RunWith(RobolectricTestRunner.class)
public class SlidingLayoutTest {

    @Test
    public void aDragRightFlickedBackLeftSnapsBack() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        SlidingLayout layout = new SlidingLayout(RuntimeEnvironment.getApplication());
        parent.addView(layout);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
        final boolean[] finished = new boolean[1];
        layout.setOnSlidingListener(() -> finished[0] = true);

        // right by 390 px, then quickly back left before lifting the finger
        int[][] moves = {{MotionEvent.ACTION_DOWN, 10, 0}, {MotionEvent.ACTION_MOVE, 400, 100}, {MotionEvent.ACTION_MOVE, 400, 350},
                {MotionEvent.ACTION_MOVE, 300, 360}, {MotionEvent.ACTION_MOVE, 200, 370}, {MotionEvent.ACTION_UP, 200, 375}};
        for (int[] m : moves) {
            MotionEvent event = MotionEvent.obtain(0, m[2], m[0], m[1], 100, 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        layout.computeScroll();

        assertEquals(0, parent.getScrollX());
        assertEquals(false, finished[0]);
    }
}
