/*
 * Writes timing messages to the debug log under one fixed tag through RunLog.d.
 */
package com.elravo.apm.utils;

import com.elravo.logger.util.RunLog;

public class TimeLog {
    private static final String TAG = "Noah-Time";

    public static void print(String info) {
        RunLog.d(TAG, info);
    }
}
