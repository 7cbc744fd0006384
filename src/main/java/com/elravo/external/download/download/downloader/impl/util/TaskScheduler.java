package com.elravo.external.download.download.downloader.impl.util;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The downloader's own background thread for delayed work (retries, speed updates).
 */
public final class TaskScheduler {

    private static volatile TaskScheduler sInstance;
    private final Handler handler;

    private TaskScheduler() {
        HandlerThread thread = new HandlerThread("download-scheduler");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static TaskScheduler getInstance() {
        if (sInstance == null) {
            synchronized (TaskScheduler.class) {
                if (sInstance == null) {
                    sInstance = new TaskScheduler();
                }
            }
        }
        return sInstance;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /** uptimeMillis is on the SystemClock.uptimeMillis clock. */
    public void postAtTime(Runnable runnable, long uptimeMillis) {
        handler.postAtTime(runnable, uptimeMillis);
    }

    public void cancel(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
