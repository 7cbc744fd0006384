package com.elravo.sdk.util;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;

/**
 * 集合相关工具类
 */
public class CollectionUtils {

    /**
     * The private constructor keeps this static-only helper from being instantiated.
     */
    private CollectionUtils() {
    }

    /**
     * Null and empty collections, maps and arrays all count as empty, so callers can skip a
     * separate null check before iterating.
     */
    public static boolean isEmptyCollection(@Nullable Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyMap(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyArray(@Nullable Object[] array) {
        return array == null || array.length == 0;
    }
}
