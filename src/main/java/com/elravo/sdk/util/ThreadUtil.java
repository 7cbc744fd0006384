package com.elravo.sdk.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread helper of the SDK. Thread types: 0 = background worker, 1 = second worker (uploads and
 * retries), 2 = main thread. An unknown type runs on the background worker.
 */
public class ThreadUtil {

    public static final int TYPE_BACKGROUND = 0;
    public static final int TYPE_WORK = 1;
    public static final int TYPE_MAIN = 2;

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "noah-pool");
        t.setDaemon(true);
        return t;
    });
    private static Handler sMainHandler;
    private static Handler sBackgroundHandler;
    private static Handler sWorkHandler;

    private static synchronized Handler getHandler(int type) {
        if (type == TYPE_MAIN) {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
            return sMainHandler;
        }
        if (type == TYPE_WORK) {
            if (sWorkHandler == null) {
                HandlerThread thread = new HandlerThread("noah-work");
                thread.start();
                sWorkHandler = new Handler(thread.getLooper());
            }
            return sWorkHandler;
        }
        if (sBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("noah-bg");
            thread.start();
            sBackgroundHandler = new Handler(thread.getLooper());
        }
        return sBackgroundHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs the task on the thread pool. */
    public static void execute(@NonNull Runnable runnable) {
        sExecutor.execute(runnable);
    }

    /** Main-thread type posts to the main thread; any other type runs on the pool. */
    public static void execute(int type, @NonNull Runnable runnable) {
        if (type == TYPE_MAIN) {
            post(type, runnable);
        } else {
            execute(runnable);
        }
    }

    public static void post(@NonNull Runnable runnable) {
        post(TYPE_MAIN, runnable);
    }

    public static void post(int type, @NonNull Runnable runnable) {
        getHandler(type).post(runnable);
    }

    public static void postDelayed(int type, @NonNull Runnable runnable, long delayMillis) {
        getHandler(type).postDelayed(runnable, delayMillis);
    }

    public static void schedule(int type, @NonNull Runnable runnable) {
        post(type, runnable);
    }

    public static void schedule(int type, @NonNull Runnable runnable, long delayMillis) {
        postDelayed(type, runnable, delayMillis);
    }

    /** Runs the task at once when already on the thread of that type, else posts it there. */
    public static void runOnThread(int type, @NonNull Runnable runnable) {
        if (type == TYPE_MAIN && isMainThread()) {
            runnable.run();
        } else {
            post(type, runnable);
        }
    }

    public static void runInThread(int type, @NonNull Runnable runnable) {
        runOnThread(type, runnable);
    }

    /** Takes the task off every thread type it may wait on. */
    public static void removeRunnable(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        getHandler(TYPE_MAIN).removeCallbacks(runnable);
        getHandler(TYPE_WORK).removeCallbacks(runnable);
        getHandler(TYPE_BACKGROUND).removeCallbacks(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        removeRunnable(runnable);
    }

    public static void cancel(Runnable runnable) {
        removeRunnable(runnable);
    }

    public static void remove(Runnable runnable) {
        removeRunnable(runnable);
    }
}
