package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's threads: a small background pool and the main thread.
 */
public final class AppExecutor {
    private static final ExecutorService BACKGROUND = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "app-executor");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AppExecutor() {
    }

    public static void execute(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    /** Runs at once when already on the main thread, else posts to it. */
    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
