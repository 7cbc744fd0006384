package noah;

import adsupport.AdThreadPool;

/**
 * Thread helper of the Noah adapters: loads run on the worker pool, shows and bidding results on
 * the main thread.
 */
public class ThreadUtils {

    /** Runs the task on the worker pool. */
    public static void runOnBackground(Runnable task) {
        AdThreadPool.runAsync(task);
    }

    /** Runs the task on the main thread: at once when already there, else posted. */
    public static void runOnMain(Runnable task) {
        AdThreadPool.runOnMain(task);
    }
}
