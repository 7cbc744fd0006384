package com.elravo.adn.huichuan.utils.cache;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory hand-over of objects between a caller and the screen it starts (the reward video
 * activity reads what RewardVideoAd put here, then removes it). Null values are not kept.
 */
public class CacheUtils {

    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    /** Close button delay of the last reward video shown, for a screen whose cache was cleared. */
    public static volatile long delayShowClose;

    /** Stores the value under the key; a null value removes the key. */
    public static void put(String key, @Nullable Object value) {
        if (value == null) {
            CACHE.remove(key);
        } else {
            CACHE.put(key, value);
        }
    }

    @Nullable
    public static Object get(String key) {
        return CACHE.get(key);
    }

    public static void remove(String key) {
        CACHE.remove(key);
    }
}
