/*
 * Puts a fixed root id in front of every identifier path passed in, then hands the path to
 * AdProcessRecord. The path is used either to record a state or to read back the formatted events.
 * As a result, every path built here shares the same first level.
 */
package com.elravo.api;

import com.elravo.logger.util.AdProcessRecord;

public class OuterProcessRecord {

    private static final String OUTER_PROCESS_ROOT = "outer_root";

    /**
     * 获取格式化后的埋点事件，根埋点作为第一级标识。
     */
    public static String getFormattedEvents(String... customIdentifier) {
        String[] finalIds;
        // An explicit null varargs array yields only the root. A call with no identifiers gets a
        // zero-length array and also ends up with the one-element path.
        if (customIdentifier == null) {
            finalIds = new String[1];
        } else {
            finalIds = new String[customIdentifier.length + 1];
        }
        finalIds[0] = OUTER_PROCESS_ROOT;
        if (customIdentifier != null) {
            System.arraycopy(customIdentifier, 0, finalIds, 1, customIdentifier.length);
        }
        return AdProcessRecord.getProcess(finalIds).formatEvents();
    }

    /**
     * For example, recordEvent(2, "a", "b") records state 2 under the path ["outer_root", "a",
     * "b"].
     */
    public static void recordEvent(int state, String... customIdentifier) {
        String[] finalIds;
        if (customIdentifier == null) {
            finalIds = new String[1];
        } else {
            finalIds = new String[customIdentifier.length + 1];
        }
        finalIds[0] = OUTER_PROCESS_ROOT;
        if (customIdentifier != null) {
            System.arraycopy(customIdentifier, 0, finalIds, 1, customIdentifier.length);
        }
        AdProcessRecord.record(state, finalIds);
    }
}
