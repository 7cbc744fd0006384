/*
 * Holds the show history of one ad key: millisecond timestamps, the first recorded at
 * construction, plus the rule used to age them out. RepeatAdManager appends shows, counts recent
 * ones and drops the model once isExpired finds the list empty.
 */
package com.elravo.sdk.business.repeat;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RepeatModel {

    private final String key;

    /**
     * Appended in call order, so the last element is the newest show; the list has no locking of
     * its own and relies on the manager's lock.
     */
    private final List<Long> timestamps = new ArrayList<>();

    @Nullable
    private final RepeatAdManager.RepeatRule rule;

    public RepeatModel(String id, @Nullable RepeatAdManager.RepeatRule rule) {
        this.key = id;
        this.rule = rule;
        recordShow();
    }

    public void recordShow() {
        timestamps.add(System.currentTimeMillis());
    }

    public List<Long> getTimestamps() {
        return timestamps;
    }

    public String describeTimestamps() {
        String desc = "";
        for (long timestamp : timestamps) {
            desc += "---" + timestamp;
        }
        return desc;
    }

    public Long getLastTimestamp() {
        if (timestamps.isEmpty()) {
            return -1L;
        }
        return timestamps.get(timestamps.size() - 1);
    }

    public String getKey() {
        return key;
    }

    /**
     * With no rule the interval is -1, so the cutoff lies one second in the future and every
     * timestamp is removed.
     */
    public void removeExpired() {
        long interval = rule != null ? rule.interval : -1;
        long expiredTimestamp = System.currentTimeMillis() - interval * 1000;
        Iterator<Long> iterator = timestamps.iterator();
        while (iterator.hasNext()) {
            long next = iterator.next();
            if (next < expiredTimestamp) {
                iterator.remove();
            }
        }
    }

    public boolean isExpired() {
        removeExpired();
        return timestamps.isEmpty();
    }
}
