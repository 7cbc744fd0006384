package util;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import adsupport.AdThreadPool;

/**
 * Thread helper of the AnyThink (TopOn) adapters: loads run on the worker pool, shows and
 * renders on the main thread.
 */
public class TaskExecutor {

    /** Runs the task on the worker pool. */
    public static void execute(Runnable task) {
        AdThreadPool.runAsync(task);
    }

    /** Same as execute. */
    public static void submit(Runnable task) {
        AdThreadPool.runAsync(task);
    }

    /** Runs the query on the main thread (at once when already there) and hands back its result. */
    public static <T> Future<T> submit(Callable<T> query) {
        FutureTask<T> future = new FutureTask<>(query);
        AdThreadPool.runOnMain(future);
        return future;
    }

    /** Runs the task on the main thread: at once when already there, else posted. */
    public static void submitTask(Runnable task) {
        AdThreadPool.runOnMain(task);
    }

    /** Posts the task to the main thread, also when called on it. */
    public static void post(Runnable task) {
        AdThreadPool.postTask(task);
    }
}
