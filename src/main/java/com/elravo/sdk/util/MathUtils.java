/*
 * Stateless float and int helpers: clamping, range tests, power and logarithm wrappers over Math,
 * rounding up to a multiple, byte-order reversal, and degree–radian conversion. Float helpers
 * compute in double through Math and cast back, so results carry float precision.
 */
package com.elravo.sdk.util;

import android.annotation.TargetApi;

public final class MathUtils {
    public static final float PI = 3.1415927F;

    public MathUtils() {
    }

    public static int clampInt(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float hypot(float a, float b) {
        return (float)Math.sqrt(a * a + b * b);
    }

    @TargetApi(17)
    public static float pow(float a, float b) {
        return (float)Math.pow((double)a, (double)b);
    }

    /**
     * Computes log(value) / log(base); e.g. logBase(8, 2) gives 3. NaN inputs pass through, and
     * base 1 gives NaN. Base 0 or positive infinity also gives NaN, unless value is 1.
     */
    public static float logBase(float value, float base) {
        if (Float.isNaN(value)) {
            return value;
        } else if (Float.isNaN(base)) {
            return base;
        } else if (base == 1.0F) {
            return Float.NaN;
        } else if (value != 1.0F && (base == 0.0F || base == Float.POSITIVE_INFINITY)) {
            return Float.NaN;
        } else {
            return (float)(Math.log((double)value) / Math.log((double)base));
        }
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float exp(float exponent) {
        return (float)Math.exp((double)exponent);
    }

    /**
     * Rounds half up at one decimal: 2.36 becomes round(23.6) = 24, then 2.4.
     */
    public static float roundToOneDecimal(float value) {
        return Math.round(value * 10.0F) / 10.0F;
    }

    /**
     * Rounds up to the next multiple: value 7 with multiple 5 gives ceil(1.4) * 5 = 10. A value
     * already on a multiple stays unchanged.
     */
    public static long ceilToMultipleLong(long value, double multiple) {
        double result = Math.ceil((double)value / multiple) * multiple;
        return (long)result;
    }

    public static int ceilToMultipleInt(int value, double multiple) {
        double result = Math.ceil((double)value / multiple) * multiple;
        return (int)result;
    }

    public static float square(float x) {
        return x * x;
    }

    public static float sumOfSquares(float a, float b) {
        return square(a) + square(b);
    }

    /**
     * Swaps byte order, e.g. 0x11223344 becomes 0x44332211. The unsigned shift keeps the top byte
     * from sign-extending as it moves down.
     */
    public static int reverseBytesInt(int v) {
        return (v & 255) << 24 | (v & -16777216) >>> 24 | (v & 16711680) >>> 8 | (v & 0xFF00) << 8;
    }

    public static long reverseBytesLong(long v) {
        return (v & 255L) << 56 | (v & 0xFF00000000000000L) >>> 56 | (v & 0xFF000000000000L) >>> 40 | (v & 0xFF0000000000L) >>> 24 | (v & 0xFF00000000L) >>> 8 | (v & 0xFF000000L) << 8 | (v & 0xFF0000L) << 24 | (v & 0xFF00L) << 40;
    }

    /**
     * The char masks treat the short as 16 unsigned bits before the swap, so 0x1234 becomes
     * 0x3412.
     */
    public static short reverseBytesShort(short v) {
        int result = v & '\uffff';
        return (short)((result & 255) << 8 | (v & '\uff00') >>> 8);
    }

    public static boolean rangesOverlapFloat(float min1, float max1, float min2, float max2) {
        return min1 <= max2 && max1 >= min2;
    }

    public static boolean rangesOverlapInt(int min1, int max1, int min2, int max2) {
        return min1 <= max2 && max1 >= min2;
    }

    /**
     * Wraps into [minInclusive, maxExclusive). With [0, 360), -30 becomes 360 - 30 % 360 = 330,
     * and 370 becomes 0 + 10 % 360 = 10.
     */
    public static float wrapToRange(float value, float minInclusive, float maxExclusive) {
        if (value < minInclusive) {
            value = maxExclusive - (minInclusive - value) % (maxExclusive - minInclusive);
        }

        if (value >= maxExclusive) {
            value = minInclusive + (value - maxExclusive) % (maxExclusive - minInclusive);
        }

        return value;
    }

    public static boolean inRangeInt(int value, int min, int max) {
        return value >= min && value <= max;
    }

    public static boolean inRangeFloat(float value, float min, float max) {
        return value >= min && value <= max;
    }

    public static float degreesToRadians(float degrees) {
        return degrees / 180.0F * 3.1415927F;
    }

    public static float radiansToDegrees(float radians) {
        return radians / 3.1415927F * 180.0F;
    }
}
