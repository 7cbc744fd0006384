package app.runtime;

import android.content.Context;

/**
 * Holds the application context for the app's background checks.
 */
public final class AppRuntime {

    private static final AppRuntime INSTANCE = new AppRuntime();

    private Context appContext;

    private AppRuntime() {
    }

    public static AppRuntime get() {
        return INSTANCE;
    }

    /**
     * Keeps the application context of the first call; later calls change nothing.
     */
    public synchronized void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
