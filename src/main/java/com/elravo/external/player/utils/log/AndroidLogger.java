/*
 * Default Logger that forwards every call straight to android.util.Log at the matching priority.
 * Each method returns Log's result, the number of bytes written.
 */
package com.elravo.external.player.utils.log;

import android.util.Log;

public class AndroidLogger implements Logger {
    @Override
    public int verbose(String tag, String msg) {
        return Log.v(tag, msg);
    }

    @Override
    public int debug(String tag, String msg) {
        return Log.d(tag, msg);
    }

    @Override
    public int info(String tag, String msg) {
        return Log.i(tag, msg);
    }

    @Override
    public int warn(String tag, String msg) {
        return Log.w(tag, msg);
    }

    @Override
    public int error(String tag, String msg) {
        return Log.e(tag, msg);
    }

    /**
     * The forms that take a throwable add its stack trace after the message.
     */
    @Override
    public int verbose(String tag, String msg, Throwable tr) {
        return Log.v(tag, msg, tr);
    }

    @Override
    public int debug(String tag, String msg, Throwable tr) {
        return Log.d(tag, msg, tr);
    }

    @Override
    public int info(String tag, String msg, Throwable tr) {
        return Log.i(tag, msg, tr);
    }

    @Override
    public int warn(String tag, String msg, Throwable tr) {
        return Log.w(tag, msg, tr);
    }

    @Override
    public int error(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }

    /**
     * Logs only the throwable's stack trace, with no message text.
     */
    @Override
    public int warn(String tag, Throwable tr) {
        return Log.w(tag, tr);
    }
}
