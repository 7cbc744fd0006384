/*
 * Counts occurrences of one action for one slot and placement within a clock hour. The short
 * constructor formats the current time with the yyyy-MM-dd-HH pattern and joins that hour string
 * with the placement to form the key. It then parses the hour back to get the hour's start in
 * millis. increment and refreshLastUpdate advance a live counter; the long constructor and the
 * setters restore one from stored columns.
 */
package com.elravo.sdk.database;

import com.elravo.sdk.util.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HourlyCounter {
    /**
     * The hour-resolution pattern uses the device's default locale and time zone and is shared by
     * every counter.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH", Locale.getDefault());
    private String key;
    private String slotId;
    private String placementId;
    private String actionType;
    private long hourStartMillis;
    /**
     * Defaults to 1 because a counter is created for its first occurrence.
     */
    private long count = 1;
    private long lastUpdateMillis;

    public HourlyCounter(String slotId, String placementId, String actionType, String key, long count, long hourStartMillis, long lastUpdateMillis) {
        this.slotId = slotId;
        this.placementId = placementId;
        this.actionType = actionType;
        this.key = key;
        this.hourStartMillis = hourStartMillis;
        this.count = count;
        this.lastUpdateMillis = lastUpdateMillis;
    }

    public boolean isValid() {
        // Requiring a positive hourStartMillis rejects the -1 that parseHourMillis returns when
        // the hour string cannot be parsed.
        return StringUtils2.isNotEmpty(key) && hourStartMillis > 0 && StringUtils2.isNotEmpty(slotId) && StringUtils2.isNotEmpty(actionType) && StringUtils2.isNotEmpty(placementId);
    }

    public void increment() {
        count++;
    }

    public void refreshLastUpdate() {
        lastUpdateMillis = System.currentTimeMillis();
    }

    public String getKey() {
        return key;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getActionType() {
        return actionType;
    }

    public long getHourStartMillis() {
        return hourStartMillis;
    }

    public long getCount() {
        return count;
    }

    public long getLastUpdateMillis() {
        return lastUpdateMillis;
    }

    /**
     * A null or malformed string returns -1 instead of throwing.
     */
    public static long parseHourMillis(String hour) {
        try {
            return DATE_FORMAT.parse(hour).getTime();
        } catch (Throwable throwable) {
        }
        return -1;
    }

    @SuppressWarnings("SameParameterValue")
    private String formatHour(long millis) {
        try {
            return DATE_FORMAT.format(new Date(millis));
        } catch (Exception e) {
        }
        return "";
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setLastUpdateMillis(long lastUpdateMillis) {
        this.lastUpdateMillis = lastUpdateMillis;
    }

    public void setHourStartMillis(long hourStartMillis) {
        this.hourStartMillis = hourStartMillis;
    }

    public HourlyCounter(String slotId, String placementId, String actionType) {
        long millis = System.currentTimeMillis();
        String hour = formatHour(millis);
        this.slotId = slotId;
        this.placementId = placementId;
        this.actionType = actionType;
        // Joining hour and placement gives the same placement a new key in each new hour; for
        // example, hour H and placement p7 give "H-p7".
        key = hour + "-" + placementId;
        // Formatting then parsing truncates now to the hour: a time of 13:42:10 becomes the millis
        // for 13:00:00.
        hourStartMillis = parseHourMillis(hour);
        count = 1;
        lastUpdateMillis = millis;
    }
}
