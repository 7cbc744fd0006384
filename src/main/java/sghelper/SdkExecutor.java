package sghelper;

import adsupport.AdThreadPool;

/**
 * Thread helper of the Sigmob adapters: loads and starts run on the worker pool, shows and
 * bidding notices on the main thread.
 */
public class SdkExecutor {

    /** Runs the task on the worker pool. */
    public static void execute(Runnable task) {
        AdThreadPool.runAsync(task);
    }

    /** Runs the task on the main thread: at once when already there, else posted. */
    public static void run(Runnable task) {
        AdThreadPool.runOnMain(task);
    }

    /** Posts the task to the main thread, also when called on it. */
    public static void post(Runnable task) {
        AdThreadPool.postTask(task);
    }
}
