/*
 * Wraps one ad record keyed by slot and placement, whose extra JSON is parsed into a map of
 * per-placement attributes. Each key is a placement followed by a suffix: "-price" for a price,
 * "-state" for an on/off flag, "-time" for a timestamp. The getters read these entries and fall
 * back to NO_VALUE or false when the map or the entry is missing. getPriceStats counts and sums
 * every positive price.
 */
package com.elravo.sdk.database;

import com.alibaba.fastjson.JSON;
import com.elravo.sdk.util.StringUtils2;

import java.util.Map;

public class AdRecord {

    public static final String PRICE_SUFFIX = "-price";
    public static final String STATE_SUFFIX = "-state";
    public static final String TIME_SUFFIX = "-time";
    /**
     * Sentinel -1, returned for absent times and prices.
     */
    public static final int NO_VALUE = -1;
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    private String slotId;
    private String placementId;
    private String extraJson;
    private Map<String, Object> extras;
    private String id;
    private long time = NO_VALUE;


    public AdRecord(String slotId, String placementId, String extraJson, String id, long time) {
        this.slotId = slotId;
        this.placementId = placementId;
        this.extraJson = extraJson;
        this.id = id;
        this.time = time;
        // Parsed here and again in setExtraJson, so extras always follows extraJson.
        this.extras = JSON.parseObject(extraJson);
    }

    public AdRecord(String slotId, String placementId, String extraJson, long time) {
        // The id is derived as slotId-placementId; for example, slot "s1" and placement "p2" give
        // "s1-p2".
        this.id = slotId + "-" + placementId;
        this.slotId = slotId;
        this.placementId = placementId;
        this.extraJson = extraJson;
        this.time = time;
        this.extras = JSON.parseObject(extraJson);
    }

    public boolean isValid() {
        return StringUtils2.isNotEmpty(slotId) && StringUtils2.isNotEmpty(placementId)
                && StringUtils2.isNotEmpty(extraJson);
    }

    public String getId() {
        return id;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public long getTime() {
        return time;
    }

    public long getTimeOf(String placement) {
        if (extras != null) {
            Object o = extras.get(placement + TIME_SUFFIX);
            // Only an entry whose runtime type is Long is returned; any other type, including
            // Integer, gives NO_VALUE.
            if (o instanceof Long) {
                return (Long) o;
            }
        }
        return NO_VALUE;
    }

    public double getPrice(String placement) {
        if (extras != null) {
            Object o = extras.get(placement + PRICE_SUFFIX);
            if (o != null) {
                // Any non-null value is converted to text and parsed, so both numbers and numeric
                // strings work: "1.5" gives 1.5, and unparsable text gives -1.
                return StringUtils2.parseDoubleOrDefault(String.valueOf(o), NO_VALUE);
            }
        }
        return NO_VALUE;
    }

    public boolean isEnabled(String placement) {
        if (extras != null) {
            Object o = extras.get(placement + STATE_SUFFIX);
            // Enabled only when the state entry is an Integer equal to 1.
            return o instanceof Integer && ((Integer) o) == STATE_ON;
        }
        return false;
    }

    public boolean isDisabled(String placement) {
        if (extras != null) {
            Object o = extras.get(placement + STATE_SUFFIX);
            // This is not the negation of isEnabled: a missing or non-Integer state is neither
            // enabled nor disabled. Only an Integer other than 1 counts as disabled.
            return o instanceof Integer && (((Integer) o) != STATE_ON);
        }
        return false;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
        this.extras = JSON.parseObject(extraJson);
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Returns {count, sum} of prices above zero across all placements. Example: p1-price 2,
     * p2-price "3" and p3-price -1 give {2, 5}.
     */
    public double[] getPriceStats() {
        double num = 0;
        double total = 0;
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (key.endsWith(PRICE_SUFFIX)) {
                    Object o = extras.get(key);
                    if (o != null) {
                        double d = StringUtils2.parseDoubleOrDefault(String.valueOf(o), NO_VALUE);
                        if (d > 0) {
                            num++;
                            total += d;
                        }
                    }
                }
            }
        }
        return new double[]{num, total};
    }
}
