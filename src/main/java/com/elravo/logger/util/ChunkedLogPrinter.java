/*
 * Writes a message to logcat in pieces of at most 4000 characters. Both public overloads go
 * through one private loop, which picks the Log method by priority and returns the result of the
 * last piece written.
 */
package com.elravo.logger.util;

import android.util.Log;

import androidx.annotation.Nullable;

public final class ChunkedLogPrinter {

    private static final int MAX_LOG_LENGTH = 4000;

    public static int println(int priority, @Nullable String tag, @Nullable String msg) {
        return printChunked(priority, tag, msg, null);
    }

    public static int println(int priority, @Nullable String tag, @Nullable String msg, @Nullable Throwable tr) {
        return printChunked(priority, tag, msg, tr);
    }

    /**
     * A null or empty message prints nothing and returns -1, and a null tag becomes "". Every
     * piece gets the same tag and throwable, so a throwable's stack trace is printed once per
     * piece.
     */
    private static int printChunked(int priority, @Nullable String tag, @Nullable String msg, @Nullable Throwable tr) {
        if (msg == null || msg.length() == 0) {
            return -1;
        }

        if (tag == null) {
            tag = "";
        }

        int result = -1;
        int start = 0;
        while (start < msg.length()) {
            // The end is clamped to the message length. A 9000-character message yields pieces
            // 0–4000, 4000–8000 and 8000–9000, which is three log calls.
            int end = msg.length() <= start + MAX_LOG_LENGTH ? msg.length() : start + MAX_LOG_LENGTH;
            String chunk = msg.substring(start, end);
            switch (priority) {
                case Log.ERROR:
                    result = Log.e(tag, chunk, tr);
                    break;
                case Log.WARN:
                    result = Log.w(tag, chunk, tr);
                    break;
                case Log.DEBUG:
                    result = Log.d(tag, chunk, tr);
                    break;
                case Log.VERBOSE:
                    result = Log.v(tag, chunk, tr);
                    break;
                case Log.INFO:
                // Any priority other than the four listed above, ASSERT included, is logged at
                // INFO.
                default:
                    result = Log.i(tag, chunk, tr);
                    break;
            }
            start = end;
        }
        return result;
    }
}
