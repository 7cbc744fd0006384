/*
 * Process-wide singleton that remembers one Context for later use. init keeps the application
 * context of the first non-null context it gets, falls back to the context itself when that is
 * null, and ignores all later calls. It is synchronized so concurrent first calls store a single
 * value. getAppContext returns null until init has succeeded.
 */
package com.elravo.adn.extend.data.store;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContextHolder {

    private Context appContext;

    public static AppContextHolder getInstance() {
        return SingletonHolder.getInstance();
    }

    public Context getAppContext() {
        return appContext;
    }

    public synchronized void init(Context context) {
        if (appContext == null) {
            if (context == null) {
                return;
            }
            if (context.getApplicationContext() != null) {
                appContext = context.getApplicationContext();
            } else {
                appContext = context;
            }
        }
    }

    public static final class SingletonHolder {
        /**
         * Suppressed because the static field holds a Context; init stores the application context
         * where one exists, which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        private static final AppContextHolder INSTANCE = new AppContextHolder();

        private SingletonHolder() {
        }

        public static AppContextHolder getInstance() {
            return INSTANCE;
        }

    }

}
