/*
 * Keeps a time-limited key/value store for the whole process. A single instance, created lazily
 * through the holder class, maps string keys to values stamped with their insertion time, and get
 * drops any entry older than two hours when it is read.
 */
package com.elravo.sdk.business.render;

import java.util.LinkedHashMap;
import java.util.Map;

public class RenderCache {
    private final Map<String, Entry> entries = new LinkedHashMap<>();
    private static final long expireMillis = 2 * 60 * 60 * 1000L;

    public void clear() {
        entries.clear();
    }

    private RenderCache() {
    }

    public static final class Holder {
        public static final RenderCache INSTANCE = new RenderCache();

        private Holder() {
        }
    }

    public static RenderCache getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Empty keys and null values are ignored; putting an existing key replaces its value and
     * restarts its two-hour life.
     */
    public void put(String key, Object value) {
        if (!SdkRenderUtil.isEmpty(key) && value != null) {
            Entry entry = new Entry();
            entry.value = value;
            entry.timestamp = System.currentTimeMillis();
            entries.put(key, entry);
        }
    }

    public <T> T get(String key) {
        if (SdkRenderUtil.isEmpty(key)) {
            return null;
        }
        Object value = null;
        Entry entry = entries.get(key);
        // Expiry is lazy: an entry older than 7,200,000 ms is removed only when it is read, and
        // one exactly that old is still returned.
        if (entry != null) {
            // 超过两小时的情况下，返回null
            if (System.currentTimeMillis() - entry.timestamp > expireMillis) {
                value = null;
                entries.remove(key);
            } else {
                value = entry.value;
            }
        }
        // Unchecked cast: a caller that asks for the wrong type gets a ClassCastException where
        // the result is assigned.
        return (T) value;
    }

    public class Entry {
        public Object value;
        public long timestamp;

        private Entry() {
        }
    }
}
