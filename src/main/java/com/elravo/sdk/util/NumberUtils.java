/*
 * Parses strings into numbers without throwing NumberFormatException, returning a default instead.
 * Also provides a digit check and big-endian int/byte-array conversion. Int and long parsing also
 * accept hexadecimal after a lowercase "0x" prefix.
 */
package com.elravo.sdk.util;

public class NumberUtils {
    public NumberUtils() {
    }

    /**
     * Unparsable input gives 0.
     */
    public static int parseInt(String str) {
        return parseIntOrDefault(str, 0);
    }

    public static long parseLong(String str) {
        return parseLongOrDefault(str, 0L);
    }

    public static double parseDouble(String str) {
        return parseDoubleOrDefault(str, 0.0D);
    }

    /**
     * Examples: "-12" and "+7" are true; "1.5" and " 3" are false.
     */
    public static boolean isNumeric(String str) {
        if (StringUtils2.isEmpty(str)) {
            return false;
        } else {
            char firstChar = str.charAt(0);

            // An optional leading sign is skipped before checking digits.
            int i;
            if (firstChar < 48) {
                if (firstChar != 45 && firstChar != 43) {
                    return false;
                }
                i = 1;
            } else {
                i = 0;
            }

            for(int length = str.length(); i < length; ++i) {
                char ch = str.charAt(i);
                if (ch < 48 || ch > 57) {
                    return false;
                }
            }

            return true;
        }
    }

    private static boolean hasHexPrefix(String strDec) {
        return strDec.startsWith("0x");
    }

    /**
     * "0x1F" parses as 31 in base 16. "0X1F" and "-0x1" are not taken as hex and fail decimal
     * parsing, so they return defaultValue, as do values outside the int range.
     */
    public static int parseIntOrDefault(String str, int defaultValue) {
        int i = defaultValue;
        if (StringUtils2.isNotEmpty(str)) {
            boolean isHex = hasHexPrefix(str);

            try {
                i = isHex ? Integer.parseInt(str.substring(2), 16) : Integer.parseInt(str);
            } catch (NumberFormatException e) {
            }
        }

        return i;
    }

    public static long parseLongOrDefault(String str, long defaultValue) {
        long l = defaultValue;
        if (StringUtils2.isNotEmpty(str)) {
            boolean isHex = hasHexPrefix(str);

            try {
                l = isHex ? Long.parseLong(str.substring(2), 16) : Long.parseLong(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return l;
    }

    /**
     * Null gives defaultValue; unparsable text is caught and also gives defaultValue.
     */
    public static float parseFloatOrDefault(String str, float defaultValue) {
        float l = defaultValue;

        try {
            l = str == null ? defaultValue : Float.parseFloat(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return l;
    }

    public static double parseDoubleOrDefault(String str, double defaultValue) {
        double l = defaultValue;

        try {
            l = str == null ? defaultValue : Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return l;
    }

    /**
     * Reads bytes[0] as the most significant byte, the inverse of intToBytes; e.g. {0, 0, 1, 2}
     * gives 258. The array needs at least four elements.
     */
    public static int bytesToInt(byte[] bytes) {
        int addr = bytes[3] & 255;
        addr |= (bytes[2] & 255) << 8;
        addr |= (bytes[1] & 255) << 16;
        addr |= (bytes[0] & 255) << 24;
        return addr;
    }

    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
        return bytes;
    }
}
