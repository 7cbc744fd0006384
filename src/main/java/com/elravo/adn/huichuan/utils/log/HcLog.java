package com.elravo.adn.huichuan.utils.log;

import com.elravo.logger.util.RunLog;

/**
 * The Huichuan network's log, through the SDK's run log.
 */
public class HcLog {

    public static void d(String tag, String msg) {
        RunLog.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        RunLog.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        RunLog.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        RunLog.e(tag, msg);
    }

    public static void error(String tag, String msg) {
        RunLog.e(tag, msg);
    }
}
