/*
 * Runs one-time crash-reporting setup. It stores the application context, sets up app info and the
 * cache directory, puts a CrashHandler in front of any existing default handler, starts the native
 * layer with that directory, and then sends reports left in the cache.
 */
package cn.zenbedex.android.bugly;

import android.content.Context;

import cn.zenbedex.android.bugly.BuglyCore.AppInfo;
import cn.zenbedex.android.bugly.filecache.CacheFileUtil;

public class Bugly {
    private static volatile boolean isInit;

    public static void initWithNative(Context context, String appId, String appVersion) {
        if (!isInit) {
            Context appContext = context.getApplicationContext();
            AppContextHolder.init(appContext);
            AppInfo.init(appContext, appId, appVersion);
            CacheFileUtil.ensureCacheDir(appContext);
            replaceExceptionHandler();
            NativeBugly.init(context, appId, CacheFileUtil.getCacheDirPath(appContext));
            BuglyReportCleaner.clean(appContext, appId);
            // The flag is set last, so if any earlier step throws it stays false and a later call
            // runs the whole setup again.
            isInit = true;
        }
    }

    private static void replaceExceptionHandler() {
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previousHandler));
    }

    public static void setCustomHost(String host) {
        BuglyReportCleaner.customHost = host;
    }
}
