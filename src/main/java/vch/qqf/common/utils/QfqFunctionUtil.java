/*
 * Rate-limits actions by key on the main thread through one map and one main-looper Handler shared
 * by debounce and throttle. debounce keeps only the last action for a key and runs it after the
 * delay has passed with no new call; throttle runs the first action at once and ignores the same
 * key until the delay ends. Because the map is shared, a key with a pending debounce also blocks
 * throttle on that key.
 */
package vch.qqf.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class QfqFunctionUtil {
    /**
     * Plain HashMap, so all calls must come from the main thread, where the Handler also runs the
     * callbacks.
     */
    private static final Map<Object, Runnable> functionList = new HashMap<>();
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * With a delay of 300 ms, calls at 0 and 100 ms cancel the first action, and only the second
     * runs, at 400 ms.
     */
    public static void debounce(Object obj, Runnable runnable, long j) {
        if (obj == null || runnable == null) {
            return;
        }
        Runnable remove = functionList.remove(obj);
        if (remove != null) {
            sHandler.removeCallbacks(remove);
        }
        // The wrapper removes its own key after running, so the next call for that key starts a
        // new wait.
        Runnable delayed = () -> {
            runnable.run();
            functionList.remove(obj);
        };
        functionList.put(obj, delayed);
        sHandler.postDelayed(delayed, j);
    }

    public static void setClickEvent(View view, Runnable runnable) {
        if (view == null || runnable == null) {
            return;
        }
        // Each view is its own key, so an 800 ms window applies per view: a second tap at 500 ms
        // is dropped, and a tap at 900 ms runs.
        view.setOnClickListener(clicked -> throttle(clicked, runnable, 800L));
    }

    public static void throttle(Object obj, Runnable runnable, long j) {
        if (obj == null || runnable == null) {
            return;
        }
        // While the key is present, calls return without running.
        if (functionList.containsKey(obj)) {
            return;
        }
        functionList.put(obj, runnable);
        runnable.run();
        // The key is freed after the delay even if the runnable threw, since it was stored before
        // running.
        sHandler.postDelayed(() -> functionList.remove(obj), j);
    }
}
