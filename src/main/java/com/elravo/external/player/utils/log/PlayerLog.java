/*
 * Static logging front end that appends the calling thread's id to each tag and forwards the
 * message to a replaceable Logger, which is AndroidLogger unless setLogger is called. All methods
 * share the one static logger field, so a replacement affects every caller from then on.
 */
package com.elravo.external.player.utils.log;

public class PlayerLog {

    public static final String DEFAULT_TAG = "VideoPlayer";

    /**
     * Shared by all callers. setLogger does not check for null, so a null logger makes each later
     * logging call throw NullPointerException.
     */
    private static Logger logger = new AndroidLogger();

    /**
     * When this constant is true, every guard below is resolved at compile time. Setting it to
     * false turns every method into an immediate return.
     */
    private static final boolean ENABLED = true;

    public static void setLogger(Logger l) {
        logger = l;
    }

    public static void debug(String tag, String msg) {
        if (!ENABLED) {
            return;
        }
        // For example, tag "Player" on thread 12 is logged as "Player-12", so interleaved output
        // from several threads can be told apart.
        logger.debug(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void info(String tag, String msg) {
        if (!ENABLED) {
            return;
        }
        logger.info(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void warn(String tag, String msg) {
        if (!ENABLED) {
            return;
        }
        logger.verbose(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void error(String tag, String msg) {
        if (!ENABLED) {
            return;
        }
        logger.error(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void verbose(String tag, String msg) {
        if (!ENABLED) {
            return;
        }
        logger.verbose(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (!ENABLED) {
            return;
        }
        logger.debug(tag + "-" + Thread.currentThread().getId(), msg, tr);
    }

    public static void info(String tag, String msg, Throwable tr) {
        if (!ENABLED) {
            return;
        }
        logger.info(tag + "-" + Thread.currentThread().getId(), msg, tr);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        if (!ENABLED) {
            return;
        }
        logger.warn(tag, msg, tr);
        logger.verbose(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (!ENABLED) {
            return;
        }
        logger.error(tag + "-" + Thread.currentThread().getId(), msg, tr);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        if (!ENABLED) {
            return;
        }
        logger.verbose(tag + "-" + Thread.currentThread().getId(), msg, tr);
    }

    /**
     * These convenience forms delegate to the two-argument methods, so DEFAULT_TAG also gets the
     * thread suffix, for example "VideoPlayer-1".
     */
    public static void debug(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void warn(String msg) {
        warn(DEFAULT_TAG, msg);
    }

    public static void verbose(String tag, Throwable tr) {
        if (!ENABLED) {
            return;
        }
        logger.warn(tag + "-" + Thread.currentThread().getId(), tr);
    }

    public static void debug(String msg, Throwable tr) {
        error(DEFAULT_TAG, msg, tr);
    }

    public static void error(String msg) {
        error(DEFAULT_TAG, msg);
    }

    public static void info(String msg) {
        info(DEFAULT_TAG, msg);
    }
}
