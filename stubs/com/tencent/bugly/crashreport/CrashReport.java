// Stand-in for Tencent Bugly crash reporting (com.tencent.bugly:crashreport). The served SDK reports to its own
// servers, which the app's start-up does not point elsewhere; this stand-in keeps each uncaught crash as a report
// file under the app's files dir (bugly/), then hands the crash on to the handler that was there before.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

public class CrashReport {
    public static class UserStrategy {
        final Context context;
        String appChannel;
        String deviceId;
        String deviceModel;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public synchronized void setAppChannel(String channel) {
            this.appChannel = channel;
        }

        public synchronized void setDeviceID(String id) {
            this.deviceId = id;
        }

        public synchronized void setDeviceModel(String model) {
            this.deviceModel = model;
        }
    }

    private static volatile Context context;
    private static volatile String appId;
    private static volatile String userId;
    private static volatile UserStrategy strategy;
    private static volatile boolean debug;

    /** Starts recording crashes once; later calls only update the app id and settings. */
    public static synchronized void initCrashReport(Context ctx, String id, boolean isDebug, UserStrategy userStrategy) {
        boolean first = context == null;
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appId = id;
        debug = isDebug;
        strategy = userStrategy;
        if (first) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                record(thread, error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            });
        }
    }

    public static void setUserId(String id) {
        userId = id;
    }

    static File reportDir(Context ctx) {
        return new File(ctx.getFilesDir(), "bugly");
    }

    private static void record(Thread thread, Throwable error) {
        Context ctx = context;
        if (ctx == null) {
            return;
        }
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        UserStrategy s = strategy;
        String report = "appId=" + appId + "\nuserId=" + userId + "\ndebug=" + debug
                + "\nchannel=" + (s == null ? null : s.appChannel)
                + "\ndeviceId=" + (s == null ? null : s.deviceId)
                + "\nmodel=" + (s == null ? null : s.deviceModel)
                + "\nthread=" + thread.getName() + "\ntime=" + System.currentTimeMillis() + "\n\n" + trace;
        File dir = reportDir(ctx);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "crash_" + System.nanoTime() + ".txt"))) {
            out.write(report.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
