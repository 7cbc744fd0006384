/*
 * Reports an uncaught throwable through a new CrashReporter, then passes it on to the handler that
 * was the default before, if any, so the usual crash behavior still runs afterward.
 */
package cn.zenbedex.android.bugly;

import cn.zenbedex.android.bugly.CrashReporter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler handler) {
        this.defaultHandler = handler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        (new CrashReporter()).report(throwable);
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, throwable);
        }

    }
}
