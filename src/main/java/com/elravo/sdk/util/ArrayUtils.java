package com.elravo.sdk.util;

/**
 * 数组工具类
 */
public final class ArrayUtils {

    /**
     * Returns true if the given Integer is found in the given array.
     *
     * @param a The array.
     * @param v The value to look for in the array.
     * @return Returns true if the value is found.
     */
    public static boolean containsInt(int[] a, int v) {
        if (a == null) {
            return false;
        }

        for (int element : a) {
            if (element == v) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws an {@code ArrayIndexOutOfBoundsException} if {@code count} bytes
     * starting at {@code offset} don't fit in an array of the specified size.
     *
     * @param size   an array size to test
     * @param offset the inclusive start index
     * @param count  the number of bytes to test for existence in an array,
     *               starting at {@code offset}
     */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        // (offset | count) is negative whenever either operand is, because the sign bit survives
        // OR. Comparing size - offset with count avoids overflowing offset + count. With size 10
        // and offset 8, count 3 throws and count 2 passes.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, count));
        }
    }

    /**
     * Returns true if the range within the first array is equal to the range within the second array.
     * The ranges are of size {@code byteCount} and start at {@code aOffset} for the first array and
     * {@code bOffset} for the second one.
     */
    public static boolean regionEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        // No null or bounds checks are made, so bad offsets throw ArrayIndexOutOfBoundsException.
        // A byteCount of 0 or less returns true.
        for (int i = 0; i < byteCount; ++i) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }



}
