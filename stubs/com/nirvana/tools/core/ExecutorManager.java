// Stand-in for the utility library bundled with the carrier one-click login SDK (com.nirvana.tools).
package com.nirvana.tools.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs work on the main thread or on a background pool.
 */
public class ExecutorManager {

    private static final ExecutorManager INSTANCE = new ExecutorManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }

    public void postMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postMain(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public Future<?> scheduleFuture(Runnable runnable) {
        return pool.submit(runnable);
    }

    /**
     * A task whose exception goes to onException instead of the thread, with onFinal after it.
     */
    public abstract static class SafeRunnable implements Runnable {

        @Override
        public final void run() {
            try {
                safeRun();
            } catch (Throwable t) {
                onException(t);
            } finally {
                onFinal();
            }
        }

        public abstract void safeRun();

        public void onException(Throwable t) {
        }

        public void onFinal() {
        }
    }
}
