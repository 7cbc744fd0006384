package adsupport;

/**
 * Thread helper of the Kuaishou adapters; the work goes through the same pool and main-thread
 * handler as {@link AdThreadPool}.
 */
public class ThreadHelper {

    /** Runs the task on the worker pool. */
    public static void runOnWorker(Runnable task) {
        AdThreadPool.runAsync(task);
    }

    /** Same as runOnWorker. */
    public static void runAsync(Runnable task) {
        AdThreadPool.runAsync(task);
    }

    /** Runs the task on the main thread: at once when already there, else posted. */
    public static void runOnMain(Runnable task) {
        AdThreadPool.runOnMain(task);
    }

    /** Same as runOnMain. */
    public static void runOnUi(Runnable task) {
        AdThreadPool.runOnMain(task);
    }

    /** Posts the task to the main thread, also when called on it. */
    public static void post(Runnable task) {
        AdThreadPool.postTask(task);
    }
}
