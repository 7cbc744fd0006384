/*
 * Forwards verbose, info, debug and error messages to RunLog, tagging each one with the prefix
 * plus the name of the method that called the logging method, so callers never pass a tag.
 * printStack builds a readable stack trace of its caller and logs it at debug level.
 */
package com.elravo.sdk.debug.util;

import com.elravo.logger.util.RunLog;

public class NoahLog {

    private static final String TAG_PREFIX = "Noah-";

    public static int verbose(String msg, Object... args) {
        return RunLog.v(getCallerTag(), msg, args);
    }

    public static int info(String msg, Object... args) {
        return RunLog.i(getCallerTag(), msg, args);
    }

    public static int debug(String msg, Object... args) {
        return RunLog.d(getCallerTag(), msg, args);
    }

    public static int error(String msg, Object... args) {
        return RunLog.e(getCallerTag(), msg, args);
    }

    public static int verbose(String msg, Throwable throwable, Object... args) {
        return RunLog.v(getCallerTag(), msg, throwable, args);
    }

    public static int info(String msg, Throwable throwable, Object... args) {
        return RunLog.i(getCallerTag(), msg, throwable, args);
    }

    public static int debug(String msg, Throwable throwable, Object... args) {
        return RunLog.d(getCallerTag(), msg, throwable, args);
    }

    public static int error(String msg, Throwable throwable, Object... args) {
        return RunLog.e(getCallerTag(), msg, throwable, args);
    }

    private static String getCallerTag() {
        // For example, a call to NoahLog.info from a method named onCreate yields the tag
        // Noah-onCreate; if the trace is too short or reading it throws, the bare prefix Noah- is
        // used.
        StringBuilder tag = new StringBuilder(TAG_PREFIX);
        try {
            StackTraceElement[] traceElements = new Throwable().getStackTrace();//调用堆栈
            // 0 - getCallerTag, 1 - NoahLog相应log函数，2 - 调用的方法名
            if (traceElements.length >= 3) {
                final int CALLER_STACK_INDEX = 2;
                tag.append(traceElements[CALLER_STACK_INDEX].getMethodName());
            }
        } catch (Exception ignored) {
        }
        return tag.toString();
    }

    /**
     * 打印调用堆栈，用于调试
     *
     * @param point 打印点标记
     * @return 日志输出结果
     */
    public static int printStack(String point) {
        StackTraceElement[] traceElements = new Throwable().getStackTrace();
        StringBuilder sb = new StringBuilder("print point stack trace -> " + point + "\n");
        // Starting at 1 skips the printStack frame itself; each remaining frame becomes one "at"
        // line with class, method, file and line number.
        for (int i = 1; i < traceElements.length; i++) {
            sb.append("  at  ")
                    .append(traceElements[i].getClassName())
                    .append(".").append(traceElements[i].getMethodName())
                    .append("(").append(traceElements[i].getFileName())
                    .append(":").append(traceElements[i].getLineNumber())
                    .append(")")
                    .append("\n");
        }

        // Going through debug makes getCallerTag see printStack as the caller, so the tag is
        // Noah-printStack.
        return NoahLog.debug(sb.toString());
    }

}
