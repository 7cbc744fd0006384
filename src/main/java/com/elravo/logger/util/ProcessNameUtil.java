/*
 * Finds the name of the current process and keeps it in a static field, so later calls return it
 * without another lookup. Three lookups are tried in order, each only if the ones before gave an
 * empty result: the platform API on Android P and later, a reflective call into the framework's
 * ActivityThread, and then a scan of the running processes reported by ActivityManager.
 */
package com.elravo.logger.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessNameUtil {
    private static String processName;

    /**
     * If every lookup fails, the field stays empty and the next call retries all three. The
     * context is used only by the last lookup, which runs whenever the first two fail.
     */
    public static String getProcessName(Context context) {
        if (TextUtils.isEmpty(processName)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            }
        }

        if (TextUtils.isEmpty(processName)) {
            processName = findCurrentProcessName();
        }

        if (TextUtils.isEmpty(processName)) {
            processName = findProcessNameByPid(context);
        }

        return processName;
    }

    /**
     * Matches this process's pid against the running-process list. Returns null when the service
     * or the list is absent, or when no entry matches.
     */
    private static String findProcessNameByPid(@NonNull Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessinfo = mActivityManager.getRunningAppProcesses();
            if (runningAppProcessinfo != null) {
                for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcessinfo) {
                    if (runningAppProcess.pid == pid) {
                        return runningAppProcess.processName;
                    }
                }
            }
        }
        return null;
    }

    /**
     * @return 当前进程名，获取为空时返回null
     */
    private static String findCurrentProcessName() {
        try {
            // Passing false loads the class without running its static initializers. The method is
            // static, so it is invoked with a null receiver and no arguments.
            @SuppressLint("PrivateApi") Class<?> activityThreadClass =
                    Class.forName("android.app.ActivityThread", false,
                            Application.class.getClassLoader());
            Method method =
                    activityThreadClass.getDeclaredMethod("currentProcessName", (Class<?>[]) new Class[0]
                    );
            method.setAccessible(true);
            Object invoke = method.invoke(null, new Object[0]);
            // Any non-String result, null included, falls through to the null return.
            if (invoke instanceof String) {
                return (String) invoke;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
