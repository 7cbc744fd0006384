package app.statusbar;

import android.os.Handler;
import android.os.Looper;

/**
 * Queues work on the main thread, to run after the current main-thread message (a lifecycle
 * callback, a listener) has finished.
 */
public final class MainThreadDelayer {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadDelayer() {
    }

    /** Posts the task to the main thread's queue, also when called on the main thread. */
    public static void post(Runnable task) {
        if (task != null) {
            MAIN.post(task);
        }
    }
}
