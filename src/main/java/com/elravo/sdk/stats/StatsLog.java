package com.elravo.sdk.stats;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's stat records of this process (the newest 500): each has an event name and its
 * arguments. The run log prints each one; the log upload sends them.
 */
public class StatsLog {

    private static final int MAX = 500;
    private static final List<Map<String, Object>> sRecords = Collections.synchronizedList(new ArrayList<Map<String, Object>>());

    public static void record(@NonNull String event, @Nullable Map<String, Object> args) {
        Map<String, Object> record = new HashMap<>();
        if (args != null) {
            record.putAll(args);
        }
        record.put("event", event);
        record.put("time", System.currentTimeMillis());
        synchronized (sRecords) {
            sRecords.add(record);
            while (sRecords.size() > MAX) {
                sRecords.remove(0);
            }
        }
        RunLog.d("Noah-Stats", "%s %s", event, record.toString());
    }

    /** The records of one event, oldest first. */
    @NonNull
    public static List<Map<String, Object>> find(@NonNull String event) {
        List<Map<String, Object>> result = new ArrayList<>();
        synchronized (sRecords) {
            for (Map<String, Object> record : sRecords) {
                if (event.equals(record.get("event"))) {
                    result.add(record);
                }
            }
        }
        return result;
    }

    public static void clear() {
        sRecords.clear();
    }
}
