/*
 * Checks the device against configured conditions: a numeric level from LocalConfig, total memory,
 * the model name and the CPU ABI. Regex checks against the model and ABI are memoized in two
 * lazily created SparseBooleanArrays. The key is the pattern's String.hashCode, so patterns with
 * equal hash codes share one cached answer. A cached answer is never refreshed.
 */
package com.elravo.sdk.util;

import android.util.SparseBooleanArray;

import com.elravo.sdk.business.config.local.LocalConfig;

import java.util.regex.Pattern;

/**
 * 设备等级、CPU 架构、机型 的判断方法。
 */
public final class VersionCheck {

    private static SparseBooleanArray valuePatternCache;
    private static SparseBooleanArray sdkPatternCache;

    /**
     * 设备等级不低于指定的version
     */
    public static boolean isSdkLevelAtLeast(int version) {
        return LocalConfig.level >= version;
    }

    /**
     * 设备机型与指定Pattern匹配，结果按Pattern缓存
     */
    public static boolean matchesSdkPattern(String stringPattern) {
        // Created on first use. The map is a plain static field with no locking.
        if (sdkPatternCache == null) {
            sdkPatternCache = new SparseBooleanArray();
        }

        final int key = stringPattern.hashCode();
        final int targetIndex = sdkPatternCache.indexOfKey(key);
        if (targetIndex < 0) {
            // Pattern.matches must match the whole model string, so "Pixel" does not match "Pixel
            // 7" but "Pixel.*" does. The regex is compiled on each cache miss only.
            final boolean result = Pattern.matches(stringPattern, DeviceInfo.getModel());
            sdkPatternCache.put(key, result);
            return result;
        }

        return sdkPatternCache.valueAt(targetIndex);
    }

    /**
     * 设备等级在指定区间内
     */
    public static boolean isLevelInRange(final int versionA, final int versionB) {
        return MathUtils.inRangeInt(LocalConfig.level, versionA, versionB);
    }

    /**
     * 设备总内存在指定区间内
     */
    public static boolean isValueInRange(final int minValue, final int maxValue) {
        return MathUtils.inRangeFloat(DeviceInfo.getTotalMemory(), minValue, maxValue);
    }

    /**
     * 设备等级是否与列表中的某一项一致
     */
    public static boolean isLevelOneOf(final int... CONFIG_VERSIONS) {
        // Returns false when no versions are passed.
        final int code = LocalConfig.level;
        for (int configVersion : CONFIG_VERSIONS) {
            if (code == configVersion) {
                return true;
            }
        }
        return false;
    }

    public static boolean matchesConfigPattern(final String valuePattern) {
        if (valuePatternCache == null) {
            valuePatternCache = new SparseBooleanArray();
        }

        final int key = valuePattern.hashCode();
        final int targetIndex = valuePatternCache.indexOfKey(key);
        if (targetIndex < 0) {
            // Same caching as matchesSdkPattern, but matched against DeviceInfo.getCpuAbi() and
            // kept in a separate cache, so one pattern string can hold different results in the
            // two caches.
            final boolean result = Pattern.matches(valuePattern, DeviceInfo.getCpuAbi());
            valuePatternCache.put(key, result);
            return result;
        }

        return valuePatternCache.valueAt(targetIndex);
    }
}
