package app.device;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Records the touches on the views that earn rewards or show ads (reward buttons, ad
 * containers, web pages): the number of touches and the last touch point of each view. The
 * touch is not consumed, so clicks still reach the view.
 */
public final class ViewTracker {
    private static final Map<View, long[]> TOUCHES = new WeakHashMap<>();

    private ViewTracker() {
    }

    public static void track(View view) {
        attach(view);
    }

    public static void trackView(View view) {
        attach(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void attach(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                record(v, event);
            }
            return false;
        });
    }

    private static synchronized void record(View view, MotionEvent event) {
        long[] entry = TOUCHES.get(view);
        if (entry == null) {
            entry = new long[4];
            TOUCHES.put(view, entry);
        }
        entry[0]++;
        entry[1] = (long) event.getRawX();
        entry[2] = (long) event.getRawY();
        entry[3] = event.getEventTime();
    }
}
