/*
 * Formats a message and a list of string parameters into one line and hands it to RunLog at a
 * chosen level. Each public method passes the built text as the single argument of a "%s" pattern,
 * so percent signs in the message or parameters are not read as format codes.
 */
package com.elravo.sdk.util;

import androidx.annotation.NonNull;

import com.elravo.logger.util.RunLog;

@Deprecated
public class LogUtils {
    
    public static void logVerbose(@NonNull String tag, @NonNull String msg, @NonNull String... first) {
        RunLog.v(tag, "%s", buildLogMessage(msg, first));
    }

    public static void logDebug(@NonNull String tag, @NonNull String msg, @NonNull String... first) {
        RunLog.d(tag, "%s", buildLogMessage(msg, first));
    }

    public static void logWarn(@NonNull String tag, @NonNull String msg, @NonNull String... first) {
        RunLog.w(tag, "%s", buildLogMessage(msg, first));
    }

    public static void logError(@NonNull String tag, @NonNull String msg, @NonNull String... first) {
        RunLog.e(tag, "%s", buildLogMessage(msg, first));
    }

    public static void logInfoWithTags(
            @NonNull String tag, @NonNull String subTag, @NonNull String parentTag, @NonNull String msg, @NonNull String... first) {
        // The two inserts at index 0 run in order, so the result starts
        // "[parentTag]-[subTag]-[msg] ".
        RunLog.i(tag, "%s", buildLogMessage(msg, first).insert(0, "[" + subTag + "]-").insert(0, "[" + parentTag + "]-"));
    }

    /**
     * Example: msg "load" with params "a" and "b" gives "[load] {a},{b},". Every parameter, the
     * last included, is followed by a comma.
     */
    private static StringBuilder buildLogMessage(@NonNull String msg, @NonNull String... params) {
        StringBuilder builder = new StringBuilder();

        builder.append("[");
        builder.append(msg);
        builder.append("] ");

        for (String param : params) {
            builder.append("{");
            builder.append(param);
            builder.append("}");
            builder.append(",");
        }

        return builder;
    }

    /**
     * Here msg becomes the log tag and the bracketed message is empty, as in "[] {a},".
     */
    public static void logInfo(@NonNull String msg, @NonNull String... first) {
        RunLog.i(msg, "%s", buildLogMessage("", first));
    }

    public @interface LogTag {
        String TAG_CORE = "Noah-Core";
        String TAG_PERF = "Noah-Perf";
        String TAG_DEBUG = "Noah-Debug";
        String TAG_AD = "Noah-Ad";
        String TAG_PLUGIN = "Noah-Plugin";
        String TAG_CACHE = "Noah-Cache";
        String TAG_INSURANCE = "Noah-Insurance";
        String TAG_NEGATIVE = "Noah-Negative";
    }
}
