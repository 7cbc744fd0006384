/*
 * Keeps one process-wide Context that only the first call to init can set, since later calls are
 * ignored while one is stored; getContext returns null until then.
 */
package cn.zenbedex.android.bugly;

import android.content.Context;

public class AppContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void init(Context appContext) {
        if (context == null) {
            context = appContext;
        }

    }
}
