/*
 * Routes all downloader logging through one static, replaceable LogPrinter. The level methods
 * forward tag, message and format arguments to it, and the deprecated helpers feed them using the
 * fixed TAG. The default printer formats messages but writes them nowhere, so nothing appears
 * until setPrinter installs another one. setPrinter(null) turns every call into a no-op.
 * Formatting is left to the printer, so a message with arguments is expanded only if the installed
 * printer does so.
 */
package com.elravo.external.download.download.downloader;

import android.util.Log;

public class DownloadLog {

    public static interface LogPrinter {
        void debug(String tag, String msg, Object... args);

        void info(String tag, String msg, Object... args);

        void warning(String tag, String msg, Object... args);

        void verbose(String tag, String msg, Object... args);

        void trace(String tag, String msg, Object... args);

        void error(String tag, Throwable throwable, String msg, Object... args);
    }

    public static final boolean DEBUG = false;
    public static final String TAG = "UcDownloader";

    private DownloadLog() {}

    /**
     * 保留的调试开关，当前不产生任何效果。
     *
     * @param debugEnabled
     *            开启或者关闭开关
     */
    public static void setDebugEnabled(boolean debugEnabled)
    {
    }

    /**
     * 打印警告日志
     *
     * @param code 错误码
     * @param message 错误消息
     */
    @Deprecated
    public static void warningWithCode(int code, String message)
    {
        // Produces for example "[404] not found" for code 404; the message is passed with no
        // format arguments, so the default printer never runs it through String.format.
        warning(TAG, "[" + code + "] " + message);
    }

    /**
     * 打印警告日志
     *
     * @param message 错误信息
     */
    @Deprecated
    public static void warningMessage(String message)
    {
        warning(TAG, message);
    }

    /**
     * 打印跟踪日志。
     *
     * @param code 日志代码
     * @param message 日志详细描述
     */
    @Deprecated
    public static void traceWithCode(int code, String message) {
        trace(TAG, "[" + code + "] " + message);
    }

    /**
     * 打印调试信息.
     *
     * @param message 信息内容
     */
    @Deprecated
    public static void debugMessage(String message) {
        debug(TAG, message);
    }

    /**
     * 打印跟踪日志.
     *
     * @param message 信息内容
     */
    @Deprecated
    public static void traceMessage(String message) {
        trace(TAG,message);
    }

    @Deprecated
    public static void verboseMessage(String message) {
        verbose(TAG, message);
    }


    /**
     * Each method formats only when arguments are present and then drops the result, so no output
     * is produced at any level.
     */
    private static LogPrinter NO_OP_PRINTER = new LogPrinter() {
        @Override
        public void debug(String tag, String msg, Object... args) {
            if (args != null && args.length != 0) {
                msg = String.format(msg, args);
            }
        }

        @Override
        public void info(String tag, String msg, Object... args) {
            if (args != null && args.length != 0) {
                msg = String.format(msg, args);
            }
        }

        @Override
        public void warning(String tag, String msg, Object... args) {
            if (args != null && args.length != 0) {
                msg = String.format(msg, args);
            }
        }

        @Override
        public void verbose(String tag, String msg, Object... args) {
            if (args != null && args.length != 0) {
                msg = String.format(msg, args);
            }
        }

        @Override
        public void trace(String tag, String msg, Object... args) {
            if (args != null && args.length != 0) {
                msg = String.format(msg, args);
            }
        }

        @Override
        public void error(String tag, Throwable throwable, String msg, Object... args) {
            if (args != null && args.length != 0) {
                msg = String.format(msg, args);
            }
            // A null message becomes empty so the concatenation below does not yield the text null
            // before the stack trace.
            if (msg == null) {
                msg = "";
            }
            // Joins the message and Log.getStackTraceString(throwable) with two spaces; the
            // result, like that of the other levels, is discarded.
            msg = msg + "  " + Log.getStackTraceString(throwable);
        }
    };

    /**
     * Read by every level method; it is replaced by setPrinter and may be null.
     */
    private static LogPrinter printer = NO_OP_PRINTER;

    public static void setPrinter(LogPrinter printer) {
        DownloadLog.printer = printer;
    }

    public static void trace(String tag, String msg, Object... args) {
        // The field is read once into a local, so the null check and the call use the same printer
        // even if setPrinter runs on another thread in between.
        LogPrinter tempPrinter = printer;
        if (tempPrinter != null) {
            tempPrinter.trace(tag, msg, args);
        }
    }

    public static void debug(String tag, String msg, Object... args) {
        LogPrinter tempPrinter = printer;
        if (tempPrinter != null) {
            tempPrinter.debug(tag, msg, args);
        }
    }

    public static void verbose(String tag, String msg, Object... args) {
        LogPrinter tempPrinter = printer;
        if (tempPrinter != null) {
            tempPrinter.verbose(tag, msg, args);
        }
    }

    public static void warning(String tag, String msg, Object... args) {
        LogPrinter tempPrinter = printer;
        if (tempPrinter != null) {
            tempPrinter.warning(tag, msg, args);
        }
    }

    public static void info(String tag, String msg, Object... args) {
        LogPrinter tempPrinter = printer;
        if (tempPrinter != null) {
            tempPrinter.info(tag, msg, args);
        }
    }

    public static void error(String tag, Throwable throwable, String msg, Object... args) {
        LogPrinter tempPrinter = printer;
        if (tempPrinter != null) {
            tempPrinter.error(tag, throwable, msg, args);
        }
    }

    /**
     * Returns the printer currently in use, which is NO_OP_PRINTER until replaced and null after
     * setPrinter(null).
     */
    public static LogPrinter getPrinter() {
        return printer;
    }

}
