package app.statusbar;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queues work on the main thread, to run after the current main-thread message (a lifecycle
 * callback, a listener) has finished.
 */
public final class MainThreadDelayer {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    /** Takes the result of work done off the main thread, on the main thread. */
    public interface Result<T> {
        void onResult(T value);
    }

    private MainThreadDelayer() {
    }

    /** Posts the task to the main thread's queue, also when called on the main thread. */
    public static void post(Runnable task) {
        if (task != null) {
            MAIN.post(task);
        }
    }

    /** Runs the work on a worker thread and hands its result (null if it failed) to the main thread. */
    public static <T> void load(Callable<T> work, Result<T> result) {
        WORKER.execute(() -> {
            T value;
            try {
                value = work.call();
            } catch (Exception e) {
                value = null;
            }
            final T delivered = value;
            if (result != null) {
                MAIN.post(() -> result.onResult(delivered));
            }
        });
    }

    /** Posts the task to the main thread's queue, to run after the delay. */
    public static void postDelayed(Runnable task, long delayMillis) {
        if (task != null) {
            MAIN.postDelayed(task, delayMillis);
        }
    }
}
