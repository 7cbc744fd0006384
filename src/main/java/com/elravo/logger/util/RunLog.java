/*
 * Front end for all logging. Each call is first copied into an in-memory cache; then, if logging
 * is enabled, it is formatted as "[tag] message", sent to OSSLog and printed to logcat under one
 * fixed tag through ChunkedLogPrinter. Levels 0 to 4 are this class's own numbering and are mapped
 * to Android priorities only where printing happens. The cache can be read back as a stream or
 * replayed to logcat, and a lazy path reads a LogMessage only when logging is enabled.
 */
package com.elravo.logger.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.itrace.Configure;

import java.io.InputStream;
import java.util.Locale;

public class RunLog {

    /**
     * These values differ from the android.util.Log priorities, where VERBOSE is 2, so passing
     * them straight to Log would shift every level.
     */
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;
    public static final String EMPTY = "";

    /**
     * Every logcat line uses this tag, and the caller's tag is carried inside the message text
     * instead.
     */
    private static final String TAG = "nh-logger";
    /**
     * It starts true, so logging is on by default until disableOssLog is called.
     */
    private static boolean ossLogEnabled = true;

    private static final RunLogCache cache = new RunLogCache();

    /**
     * Any one of the three flags turns logging on. Clearing the OSS flag therefore silences output
     * only when both configuration flags are also off.
     */
    private static boolean isEnabled() {
        return Configure.get().isDebug() || Configure.get().isLogEnable() || ossLogEnabled;
    }

    /**
     * Caching happens before the enabled check, so entries are kept even when nothing is printed.
     * The return value is the last logcat result, or 0 when logging is disabled.
     */
    public static int v(String tag, String msgTemplate, Object... args) {
        cache.record(VERBOSE, tag, msgTemplate, args);
        if (isEnabled()) {
            String msg = formatMessage(tag, msgTemplate, args);
            OSSLog.logVerbose(msg);
            return ChunkedLogPrinter.println(Log.VERBOSE, TAG, msg);
        }

        return 0;
    }

    public static int d(String tag, String msgTemplate, Object... args) {
        cache.record(DEBUG, tag, msgTemplate, args);
        if (isEnabled()) {
            String msg = formatMessage(tag, msgTemplate, args);
            OSSLog.logDebug(msg);
            return ChunkedLogPrinter.println(Log.DEBUG, TAG, msg);
        }

        return 0;
    }

    public static int i(String tag, String msgTemplate, Object... args) {
        cache.record(INFO, tag, msgTemplate, args);
        if (isEnabled()) {
            String msg = formatMessage(tag, msgTemplate, args);
            OSSLog.logInfo(msg);
            return ChunkedLogPrinter.println(Log.INFO, TAG, msg);
        }

        return 0;
    }

    /*
     * Always prints to logcat, without the OSS log.
     */
    public static void print(String tag, String msgTemplate, Object... args) {
        // Unlike the other levels, this skips isEnabled and prints at ERROR even when logging is
        // off.
        cache.record(ERROR, tag, msgTemplate, args);
        String msg = formatMessage(tag, msgTemplate, args);
        ChunkedLogPrinter.println(Log.ERROR, TAG, msg);
    }

    public static int w(String tag, String msgTemplate, Object... args) {
        cache.record(WARN, tag, msgTemplate, args);
        if (isEnabled()) {
            String msg = formatMessage(tag, msgTemplate, args);
            OSSLog.logWarn(msg);
            return ChunkedLogPrinter.println(Log.WARN, TAG, msg);
        }

        return 0;
    }

    public static int e(String tag, String msgTemplate, Object... args) {
        cache.record(ERROR, tag, msgTemplate, args);
        if (isEnabled()) {
            String msg = formatMessage(tag, msgTemplate, args);
            OSSLog.logError(msg);
            return ChunkedLogPrinter.println(Log.ERROR, TAG, msg);
        }

        return 0;
    }

    /**
     * The throwable goes only to logcat; neither the cache nor OSSLog receives it.
     */
    public static int v(String tag, String msgTemplate, Throwable throwable, Object... args) {
        cache.record(VERBOSE, tag, msgTemplate, args);
        if (isEnabled()) {
            String msg = formatMessage(tag, msgTemplate, args);
            OSSLog.logVerbose(msg);
            return ChunkedLogPrinter.println(Log.VERBOSE, TAG, msg, throwable);
        }
        return 0;
    }

    public static int d(String tag, String msgTemplate, Throwable throwable, Object... args) {
        cache.record(DEBUG, tag, msgTemplate, args);
        if (isEnabled()) {
            String msg = formatMessage(tag, msgTemplate, args);
            OSSLog.logDebug(msg);
            return ChunkedLogPrinter.println(Log.DEBUG, TAG, msg, throwable);
        }
        return 0;
    }

    public static int i(String tag, String msgTemplate, Throwable throwable, Object... args) {
        cache.record(INFO, tag, msgTemplate, args);
        if (isEnabled()) {
            String msg = formatMessage(tag, msgTemplate, args);
            OSSLog.logInfo(msg);
            return ChunkedLogPrinter.println(Log.INFO, TAG, msg, throwable);
        }
        return 0;
    }

    /**
     * Like the other print, but this one also forwards the message to OSSLog after logcat.
     */
    public static void print(String tag, String msgTemplate, Throwable throwable, Object... args) {
        cache.record(ERROR, tag, msgTemplate, args);
        String msg = formatMessage(tag, msgTemplate, args);
        ChunkedLogPrinter.println(Log.ERROR, TAG, msg, throwable);
        OSSLog.logError(msg);
    }

    public static int w(String tag, String msgTemplate, Throwable throwable, Object... args) {
        cache.record(WARN, tag, msgTemplate, args);
        if (isEnabled()) {
            String msg = formatMessage(tag, msgTemplate, args);
            OSSLog.logWarn(msg);
            return ChunkedLogPrinter.println(Log.WARN, TAG, msg, throwable);
        }
        return 0;
    }

    public static int e(String tag, String msgTemplate, Throwable throwable, Object... args) {
        cache.record(ERROR, tag, msgTemplate, args);
        if (isEnabled()) {
            String msg = formatMessage(tag, msgTemplate, args);
            OSSLog.logError(msg);
            return ChunkedLogPrinter.println(Log.ERROR, TAG, msg, throwable);
        }
        return 0;
    }

    /**
     * The tag is joined to the front of the template before formatting, so a format specifier
     * inside the tag is parsed too. For example, tag "Net", template "code %d" and args {"x"} make
     * the conversion fail, and the result is "[Net] code %d <args>---> |x|".
     */
    private static String formatMessage(String tag, String msgTemplate, Object... args) {
        String msgBody = "[" + tag + "] " + msgTemplate;

        String msg;
        // Only an explicit null array skips formatting. An empty varargs array still goes through
        // String.format, so a stray '%' in the template with no args takes the fallback branch.
        if (args == null) {
            msg = msgBody;
            return msg;
        } else {
            try {
                msg = String.format(Locale.ENGLISH, msgBody, args);
            } catch (Throwable e) {
                StringBuilder sb = new StringBuilder();
                sb.append("|");
                Object[] argArray = args;
                int argCount = args.length;

                for (int index = 0; index < argCount; ++index) {
                    Object arg = argArray[index];
                    sb.append(arg);
                    sb.append("|");
                }

                msg = msgBody + " <args>---> " + sb.toString();
            }

            return msg;
        }
    }

    public static int lazyLog(int level, @NonNull LogMessage lazyLog) {
        return lazyLog(level, lazyLog.getTag(), lazyLog);
    }

    /**
     * Nothing is read from the LogMessage unless logging is enabled, so a subclass's getters are
     * not called when logging is off. Passing the throwable selects the Throwable overloads with
     * an empty args array. A level outside 0 to 4 logs nothing and returns 0.
     */
    public static int lazyLog(int level, @NonNull String tag, @NonNull LogMessage lazyLog) {
        if (isEnabled()) {
            String format = lazyLog.getFormat();
            String message;
            if (format != null) {
                message = String.format(Locale.ENGLISH, "", format, lazyLog.getMessage());
            } else {
                message = lazyLog.getMessage();
            }
            // The built message becomes the template of the chosen call, so that call caches it
            // and formats it again.
            if (level == VERBOSE) {
                return v(tag, message, lazyLog.getThrowable());
            }
            if (level == DEBUG) {
                return d(tag, message, lazyLog.getThrowable());
            }
            if (level == INFO) {
                return i(tag, message, lazyLog.getThrowable());
            }
            if (level == WARN) {
                return w(tag, message, lazyLog.getThrowable());
            }
            if (level == ERROR) {
                return e(tag, message, lazyLog.getThrowable());
            }
        }
        return 0;
    }

    /**
     * Because isEnabled ORs this flag in, enabling it turns logging on even when both
     * configuration flags are off.
     */
    public static void enableOSSLog() {
        RunLog.ossLogEnabled = true;
    }

    public static void disableOssLog() {
        RunLog.ossLogEnabled = false;
    }

    /**
     * Subclasses override these getters. The defaults return the text "null" for tag and message,
     * and null for format and throwable.
     */
    public static class LogMessage {
        public String getTag() {
            return "null";
        }

        public String getFormat() {
            return null;
        }

        public String getMessage() {
            return "null";
        }

        public Throwable getThrowable() {
            return null;
        }
    }

    /**
     * Prints straight to logcat, with no enabled check, no chunking, no cache and no OSSLog. The
     * cache uses this for its own output, so printing cached entries never adds new entries to the
     * cache.
     */
    public static void println(int level, String tag, String format, Object... args) {
        String msg = formatMessage(tag, format, args);
        // The switch always replaces this initial value, and unknown levels print at INFO.
        int priority = Log.DEBUG;
        switch (level) {
            case VERBOSE:
                priority = Log.VERBOSE;
                break;
            case DEBUG:
                priority = Log.DEBUG;
                break;
            case INFO:
                priority = Log.INFO;
                break;
            case WARN:
                priority = Log.WARN;
                break;
            case ERROR:
                priority = Log.ERROR;
                break;
            default:
                priority = Log.INFO;
                break;
        }
        Log.println(priority, TAG, msg);
    }

    /**
     * Returns null when the cache holds nothing.
     */
    @Nullable
    public static InputStream getCacheInputStream() {
        return cache.openInputStream();
    }


    /**
     * Prints the cached entries to logcat, newest first, between start and end markers.
     */
    public static void replayCacheLogs() {
        cache.replay();
    }


    /**
     * Groups tag string constants as fields of an annotation type.
     */
    public @interface NoahTag {
        String EMPTY_A = "";
        String EMPTY_B = "";
        String PLUGIN = "Noah-Plugin";
        String EMPTY_C = "";
        String NEGATIVE = "Noah-Negative";
        String EMPTY_D = "";
        String INSURANCE = "Noah-Insurance";
        String EMPTY_F = "";
    }
}
