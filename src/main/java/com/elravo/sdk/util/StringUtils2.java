/*
 * Static string helpers: null-tolerant emptiness checks, number parsing that falls back to a
 * default, percent and clock-time format checks, duration parsing, character stripping, search and
 * replace with optional case folding, two splitters with different empty-token rules, hex
 * encoding, and multiplication and rounding through BigDecimal. Parse failures are printed and
 * answered with the default or -1 instead of being thrown.
 */
package com.elravo.sdk.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.NHLogger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils2 {

    public static final String unknownValue = "unknown";

    /**
     * One or two digits, or exactly 100, before the sign: "5%" and "100%" match but "101%" does
     * not.
     */
    private static Pattern percentPattern = Pattern.compile("((\\d{1,2})|(100))%");
    /**
     * Two-digit hours, minutes and seconds, optionally followed by one separator character and
     * three digits, e.g. "01:02:03.456".
     */
    private static Pattern timePattern = Pattern.compile("\\d{2}:\\d{2}:\\d{2}(.\\d{3})?");

    private static final String[] emptyStringArray = new String[0];

    /**
     * Null, empty and unparsable text such as "12a" all return defaultValue.
     */
    public static int parseIntOrDefault(String str, int defaultValue) {
        if (isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static boolean isEmpty(@Nullable String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(@Nullable String s) {
        return !isEmpty(s);
    }

    public static double parseDoubleOrDefault(String str, double defaultValue) {
        if (isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static long parseLongOrDefault(String str, long defaultValue) {
        if (isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static boolean isPercent(String str) {
        return !TextUtils.isEmpty(str) && percentPattern.matcher(str).matches();
    }

    public static boolean isTimeFormat(String str) {
        return !TextUtils.isEmpty(str) && timePattern.matcher(str).matches();
    }

    /**
     * Hours and minutes must be integers and seconds may be fractional, e.g. "01:02:03.5" gives
     * 3600000 + 120000 + 3500 = 3723500. Null input, a part count other than three, or a bad
     * number gives -1.
     */
    public static int parseDurationMillis(String str) {
        if (str == null) {
            return -0x1;
        }

        String[] timeText = str.split(":");
        if (timeText.length != 3) {
            return -0x1;
        }

        int time;
        float seconds;
        try {
            time = Integer.parseInt(timeText[0]) * 60 * 60 * 1000;
            time += Integer.parseInt(timeText[1]) * 60 * 1000;
            seconds = Float.parseFloat(timeText[2]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -0x1;
        }

        return time + (int) (seconds * 1000);
    }

    /**
     * Example: "a=b`c\n" becomes "a b c"; null or empty input gives an empty string.
     */
    public static String stripSpecialChars(String params) {
        if (StringUtils2.isNotEmpty(params)) {
            params = params.replaceAll("=", " ");
            params = params.replaceAll("`", " ");
            params = params.replaceAll("\n", "");
            return params;
        }
        return "";
    }

    public static void reportException(String message) {
        // 抛出并捕获一个 RuntimeException，以便带着调用栈上报。
        try {
            throw new RuntimeException(message);
        } catch (Throwable throwable) {
            try {
                NHLogger.sendException(throwable);
            } finally {
            }
        }
    }

    public static String nullToEmpty(@Nullable String s) {
        return s == null ? "" : s;
    }

    /**
     * Removes every whitespace character, not only those at the ends, e.g. " a b " becomes "ab".
     * Input that is empty before or after removal gives defaultValue.
     */
    public static String trimOrDefault(String str, String defaultValue) {

        str = isEmpty(str) ? defaultValue : str;

        str = str.replaceAll("\\s", "");

        return isEmpty(str) ? defaultValue : str;
    }

    public static boolean equalsNullSafe(@Nullable String lhs, String rhs) {

        if (lhs == null) {
            return rhs == null;
        }

        return lhs.equals(rhs);
    }

    /**
     * Replaces each match found by indexOfIgnoreCase and then goes on with the rest of s after the
     * match, e.g. ("aXbx", "x", "-", true) gives "a-b-". An empty s or oldString, or a null
     * newString, gives an empty string, not s.
     */
    public static String replaceAllOccurrences(String s, String oldString, String newString, boolean ignoreCase) {
        if (isEmpty(s) || isEmpty(oldString) || newString == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        int currentIndex = 0;
        int maxIndex = s.length() - 1;
        while (true) {
            int index = indexOfIgnoreCase(s, oldString, ignoreCase);

            if (index == -1) {
                return result.append(s).toString();
            }

            result.append(s.substring(currentIndex, index));
            result.append(newString);

            if (index < maxIndex) {
                s = s.substring(index + oldString.length());
            } else {
                s = "";
            }
        }
    }

    /**
     * Scans from separator to separator, and a trailing separator adds a final empty token.
     * "a,,b," split on "," gives [a, b], or [a, "", b, ""] when keepEmpty is true.
     */
    public static String[] splitAndFilter(String val, String seperator, boolean keepEmpty, boolean replaceBlankWithEmpty) {
        if (isEmpty(val)) {
            return emptyStringArray;
        }

        int valLen = val.length();
        int startPos = 0;
        int endPos = 0;

        List<String> l = new ArrayList<>();
        while (startPos <= valLen) {
            endPos = val.indexOf(seperator, startPos);
            if (endPos < 0) {
                endPos = valLen;
            }
            String k = val.substring(startPos, endPos);
            // Moving ahead by at least one character keeps an empty separator from looping in
            // place.
            startPos = endPos + Math.max(1, seperator.length());

            if (replaceBlankWithEmpty && isEmpty(k)) {
                k = "";
            }

            if (!keepEmpty && k.length() == 0) {
                continue;
            }

            l.add(k);
        }

        String[] vals = new String[l.size()];
        l.toArray(vals);
        return vals;
    }

    /**
     * Each byte becomes two lowercase hex digits, padded with zero, e.g. {0x0A, (byte) 0xFF} gives
     * "0aff"; CryptoUtils.hexToBytes does the reverse.
     */
    public static String bytesToHex(byte[] source) {
        if (source == null) {
            return "";
        }
        String string = "";
        for (byte b : source) {
            String s = Integer.toHexString(b & 0xff);
            if (s.length() == 1) {
                string += "0";
            }
            string += s;
        }
        return string.toLowerCase(Locale.ENGLISH);
    }

    /**
     * A first pass counts tokens to size the array and a second pass fills it using the same
     * rules; an empty delimiter returns the whole string as one token. Example: "a,,b" on ","
     * gives [a, b], or [a, "", b] when keepEmpty is true.
     */
    public static String[] splitWithFlag(String src, String delimiter, boolean keepEmpty) {
        if (isEmpty(src)) {
            return new String[0];
        }

        if (delimiter == null || delimiter.length() == 0) {
            return new String[]{src};
        }

        int tokens = 0;
        int srcLen = src.length();
        int delimLen = delimiter.length();
        int startIdx = 0;
        int endIdx = src.indexOf(delimiter, 0);
        while (endIdx != -1 && endIdx < srcLen) {
            tokens += ((keepEmpty || startIdx != endIdx) ? 1 : 0);
            startIdx = endIdx + delimLen;
            endIdx = src.indexOf(delimiter, startIdx);
        }
        tokens += ((keepEmpty || startIdx != srcLen) ? 1 : 0);

        String[] ret = new String[tokens];
        int retIdx = 0;
        startIdx = 0;
        endIdx = src.indexOf(delimiter, 0);
        while (endIdx != -1 && endIdx < srcLen) {
            if (keepEmpty || startIdx != endIdx) {
                ret[retIdx++] = src.substring(startIdx, endIdx);
            }
            startIdx = endIdx + delimLen;
            endIdx = src.indexOf(delimiter, startIdx);
        }

        if (keepEmpty || startIdx != srcLen) {
            // The last token goes in the final slot, which the counting pass reserved for it.
            ret[tokens - 1] = src.substring(startIdx);
        }

        return ret;
    }

    public static String[] splitKeepEmpty(String val, String seperator) {
        return splitWithFlag(val, seperator, true);
    }

    /**
     * Without ignoreCase, or with an empty argument, this is plain String.indexOf. Otherwise each
     * start position is compared character by character in lowercase, and the scan stops once the
     * rest is shorter than the pattern, e.g. ("HeLLo", "ll") gives 2.
     */
    public static int indexOfIgnoreCase(@NonNull String source, @NonNull String class1Str, boolean ignoreCase) {
        int len1, len2;

        if (isEmpty(class1Str) || isEmpty(source)) {
            return source.indexOf(class1Str);
        }

        if (!ignoreCase) {
            return source.indexOf(class1Str);
        } else {
            len1 = source.length();
            len2 = class1Str.length();
        }

        for (int i = 0; i < len1; i++) {
            if (i + len2 > len1) {
                return -1;
            }
            int j = i;
            int k = 0;
            while (j < len1 && k < len2) {
                if (Character.toLowerCase(source.charAt(j)) != Character.toLowerCase(class1Str.charAt(k))) {
                    break;
                }
                j++;
                k++;
            }
            if (k == len2) {
                return i;
            }
        }
        return -1;
    }

    public static double multiplyScaled(double v1, double v2, int scale) {

        // Going through Double.toString keeps the decimal form, so 0.1 times 3 gives 0.3 and not
        // the 0.30000000000000004 of plain double multiplication.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        double result = b1.multiply(b2).doubleValue();
        return roundHalfUp(result, scale);
    }

    public static double multiplyPrecise(double v1, double v2) {

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * A negative scale falls back to 6 places; rounding the decimal string half up turns 2.345 at
     * scale 2 into 2.35.
     */
    public static double roundHalfUp(double value, int newScale) {
        if (newScale < 0) {
            newScale = 6;
        }
        BigDecimal decimal = new BigDecimal(Double.toString(value));
        return decimal.setScale(newScale, RoundingMode.HALF_UP).doubleValue();
    }
}
