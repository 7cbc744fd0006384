/*
 * Gates tagged messages on two static switches and labels each one with the class, method and line
 * read from the current thread's stack.
 */
package com.dorsarix.fusion.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DorsarixFusionLog {

    private volatile int level = 0;
    private static volatile boolean logEnable = true;
    /**
     * Starts true, so until setDebugAble runs, the gate in log always passes.
     */
    private static volatile boolean debugAble = true;

    /**
     * Reads frame 4 only if the trace has at least five frames; otherwise all three slots stay
     * empty. The class name keeps only the part after the last dot.
     */
    private static String[] getLogAllInfo() {
        String[] data = {"", "", ""};
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();

        if (sts.length >= 5) {
            data[0] = "[ClassName]" + sts[4].getClassName().substring(sts[4].getClassName()
                    .lastIndexOf(".") + 1);
            data[1] = "[MethodName]" + sts[4].getMethodName();
            data[2] = "[LineNumber]" + sts[4].getLineNumber();
        }

        return data;
    }

    /**
     * Any exception, such as one from a null context, counts as not debuggable.
     */
    private static boolean isAarDebug(Context context) {
        try {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        return false;
    }

    public static void setDebugAble(Context context) {
        debugAble = isAarDebug(context);
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static boolean isLogEnable() {
        return logEnable;
    }

    public static void log(String tag, String info) {
        if (logEnable || debugAble) {
            String[] data = getLogAllInfo();

            StringBuilder sb = new StringBuilder();
            sb.append(tag).append(":").append(data[0]).append(data[1]).append(data[2]).append("\n")
                    .append(info);

        }

    }
}
