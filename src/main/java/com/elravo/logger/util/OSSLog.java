package com.elravo.logger.util;

import android.util.Log;

/**
 * Log channel of the log upload: while enabled, each message goes to logcat and, once
 * OSSLogToFileUtils is set up, to the log file that LogCollectHelper uploads.
 */
public class OSSLog {

    private static final String TAG = "OSS-Log";
    private static volatile boolean sEnabled;

    public static void enableLog() {
        sEnabled = true;
    }

    public static void disableLog() {
        sEnabled = false;
    }

    public static boolean isEnableLog() {
        return sEnabled;
    }

    private static void log(int level, String msg, boolean write) {
        if (!sEnabled) {
            return;
        }
        Log.println(level, TAG, msg);
        if (write) {
            OSSLogToFileUtils.write(msg);
        }
    }

    public static void logVerbose(String msg) {
        log(Log.VERBOSE, msg, true);
    }

    public static void logDebug(String msg) {
        log(Log.DEBUG, msg, true);
    }

    /** write false keeps the message out of the log file (used by the file code itself). */
    public static void logDebug(String msg, boolean write) {
        log(Log.DEBUG, msg, write);
    }

    public static void logInfo(String msg) {
        log(Log.INFO, msg, true);
    }

    public static void logWarn(String msg) {
        log(Log.WARN, msg, true);
    }

    public static void logError(String msg) {
        log(Log.ERROR, msg, true);
    }

    public static void logError(String msg, boolean write) {
        log(Log.ERROR, msg, write);
    }
}
