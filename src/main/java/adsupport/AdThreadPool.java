package adsupport;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread helper of the GDT adapters: work for the network SDK goes to a small pool, view and
 * callback work to the main thread.
 */
public class AdThreadPool {

    private static final int POOL_SIZE = Math.max(Runtime.getRuntime().availableProcessors(), 5);

    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE,
            30,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(128)
    );

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Runs the task on the pool. */
    public static void runAsync(Runnable task) {
        EXECUTOR.execute(task);
    }

    /** Same as runAsync. */
    public static void runTask(Runnable task) {
        runAsync(task);
    }

    /** Posts the task to the main thread, also when called on it. */
    public static void postTask(Runnable task) {
        MAIN_HANDLER.post(task);
    }

    /** Runs the task on the main thread: at once when already there, else posted. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    /** Same as runOnMain. */
    public static void runOnUi(Runnable task) {
        runOnMain(task);
    }
}
