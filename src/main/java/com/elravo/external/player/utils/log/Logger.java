/*
 * Logging sink behind PlayerLog, one method per priority, with optional throwable. The int returns
 * mirror android.util.Log so that AndroidLogger can pass them through.
 */
package com.elravo.external.player.utils.log;

public interface Logger {
    int verbose(String tag, String msg);

    int debug(String tag, String msg);

    int info(String tag, String msg);

    int warn(String tag, String msg);

    /**
     * This is the only form that takes a throwable without a message.
     */
    int warn(String tag, Throwable tr);

    int error(String tag, String msg);

    int verbose(String tag, String msg, Throwable tr);

    int debug(String tag, String msg, Throwable tr);

    int info(String tag, String msg, Throwable tr);

    int warn(String tag, String msg, Throwable tr);

    int error(String tag, String msg, Throwable tr);

}
