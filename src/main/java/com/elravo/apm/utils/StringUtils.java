/*
 * Static string helpers for hex encoding, tracker offset checks and parsing, substring search and
 * replacement with optional case folding, splitting, numeric parsing with defaults, and whitespace
 * cleanup. replaceAll finds each match through index, and isEmpty backs most of the null and empty
 * checks, so a change to either affects many callers. The only shared state is two precompiled
 * patterns and one empty array. Many methods return a default or empty value on empty or malformed
 * input instead of throwing.
 */
package com.elravo.apm.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {

    public static final String UNKNOWN = "unknown";

    /**
     * Returns "" for null. Masking with 0xFF stops negative bytes from sign-extending, so byte -1
     * becomes "ff", not "ffffffff". Single-digit values get a leading zero, so 10 becomes "0a" and
     * every byte yields exactly two characters.
     */
    public static String byteToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        String ret = "";
        for (byte aByte : bytes) {
            String hex = Integer.toHexString(aByte & 0xFF);
            if (hex.length() == 1) {
                ret += "0" + hex;
            } else {
                ret += hex;
            }
        }
        return ret.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Matches one or two digits or 100, then %, such as "5%", "00%" or "100%"; "150%" fails.
     */
    private static Pattern percentagePattern = Pattern.compile("((\\d{1,2})|(100))%");

    /**
     * Two digits each for hours, minutes and seconds, optionally followed by any one character and
     * three digits, such as "00:01:30.500".
     */
    private static Pattern absolutePattern = Pattern.compile("\\d{2}:\\d{2}:\\d{2}(.\\d{3})?");

    public static boolean isPercentageTracker(String offset) {
        return !TextUtils.isEmpty(offset) && percentagePattern.matcher(offset).matches();
    }

    public static boolean isAbsoluteTracker(String offset) {
        return !TextUtils.isEmpty(offset) && absolutePattern.matcher(offset).matches();
    }

    /**
     * 字符串是否为空
     */
    public static boolean isEmpty(@Nullable String target) {
        return (target == null || target.length() == 0);
    }

    /**
     * 字符串是否非空
     */
    public static boolean isNotEmpty(@Nullable String target) {
        return !isEmpty(target);
    }

    /**
     * 替换目标字符串中所有匹配的子串，任一参数为空时返回空串
     *
     * @param target      目标字符串
     * @param pattern     要替换的子串
     * @param replacement 替换内容
     * @param ignoreCase  是否忽略大小写
     */
    public static String replaceAll(String target, String pattern, String replacement, boolean ignoreCase) {
        if (isEmpty(target) || isEmpty(pattern) || isEmpty(replacement)) {
            return "";
        }
        // Each pass cuts tmp just after the match, so matches do not overlap and are replaced left
        // to right. Example: replaceAll("a-b-c", "-", "+", false) appends "a+", then "b+", then
        // the leftover "c", which gives "a+b+c".
        StringBuilder builder = new StringBuilder();
        String tmp = target;
        int lastIndex = target.length() - 1;
        int fromIndex;
        while (true) {
            fromIndex = index(tmp, pattern, ignoreCase);
            if (fromIndex == -1) {
                break;
            }
            builder.append(tmp.substring(0, fromIndex));
            builder.append(replacement);
            if (fromIndex < lastIndex) {
                tmp = tmp.substring(fromIndex + pattern.length());
            } else {
                tmp = "";
            }
        }
        return builder.append(tmp).toString();
    }

    /**
     * 计算字符索引
     *
     * @param target     目标字符串
     * @param pattern    要查找的子串
     * @param ignoreCase 是否忽略大小写
     * @return 子串首次出现的位置，未找到返回 -1
     */
    public static int index(@NonNull String target, @NonNull String pattern, boolean ignoreCase) {
        // Empty inputs and case-sensitive searches go to String.indexOf. Otherwise each start
        // position is compared character by character in lower case. Example: index("Hello", "LL",
        // true) returns 2.
        if (isEmpty(pattern) || isEmpty(target) || !ignoreCase) {
            return target.indexOf(pattern);
        }
        int targetLength = target.length();
        int patternLength = pattern.length();
        for (int i = 0; i < targetLength; i++) {
            // Stops once fewer characters remain than the pattern needs, because no later start
            // can match.
            if (i + patternLength > targetLength) {
                return -1;
            }
            int count = 0;
            int index = i;
            while (index < targetLength && count < patternLength && Character.toLowerCase(target.charAt(index)) == Character.toLowerCase(pattern.charAt(count))) {
                count++;
                index++;
            }
            if (count == patternLength) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Converts "HH:MM:SS" to milliseconds. Seconds may be fractional, and the fraction is
     * truncated by the int cast. Example: "01:02:03.5" gives 3600000 + 120000 + 3500 = 3723500.
     * Returns -1 for null, for anything other than three colon-separated parts, or for an
     * unparseable part.
     */
    public static int parseAbsoluteOffset(String offset) {
        if (offset == null) {
            return -1;
        }

        String[] tmpArray = offset.split(":");
        if (tmpArray.length != 3) {
            return -1;
        }

        int offsetValue = 0;
        try {
            offsetValue = Integer.parseInt(tmpArray[0]) * 60 * 60 * 1000 +
                    Integer.parseInt(tmpArray[1]) * 60 * 1000 +
                    (int) (Float.parseFloat(tmpArray[2]) * 1000);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
        return offsetValue;
    }

    public static String[] split(String target, String delimiter) {
        return split(target, delimiter, true);
    }

    /**
     * Always throws. It never returns normally.
     */
    public static void throwCatchEx(String message) {
        throw new RuntimeException(message);
    }

    /**
     * Counts the pieces in a first pass so the array can be sized exactly, then fills it in a
     * second pass with the same skip rule. When all is false, empty pieces are dropped, including
     * leading and trailing ones. Example: "a,,b," with "," gives ["a","","b",""] when all is true
     * and ["a","b"] when all is false. An empty target gives an empty array, and a null or empty
     * delimiter gives the target alone.
     */
    public static String[] split(String target, String delimiter, boolean all) {
        if (isEmpty(target)) {
            return new String[]{};
        }
        if (delimiter == null || delimiter.length() == 0) {
            return new String[]{target};
        }
        int length = target.length();
        int startIndex = 0;
        int total = 0;
        int index = target.indexOf(delimiter, startIndex);
        while (index != -1 && index < length) {
            total += all || startIndex != index ? 1 : 0;
            startIndex = index + delimiter.length();
            index = target.indexOf(delimiter, startIndex);
        }
        String[] result = new String[total + (all || startIndex != length ? 1 : 0)];
        startIndex = 0;
        index = target.indexOf(delimiter, startIndex);
        int i = 0;
        while (index != -1 && index < length) {
            if (all || startIndex != index) {
                result[i] = target.substring(startIndex, index);
                i++;
            }
            startIndex = index + delimiter.length();
            index = target.indexOf(delimiter, startIndex);
        }
        if (all || startIndex != length) {
            result[i] = target.substring(startIndex);
            i++;
        }
        return result;
    }

    /**
     * Each search resumes one character past where the separator starts. Because the loop runs
     * while i <= strlen, a trailing separator produces a final empty piece. Example: " a, ,b" with
     * ",", no empties and trimming gives ["a","b"]; with empties it gives ["a","","b"].
     */
    public static String[] split(String target, String separatorString, boolean includeEmpties, boolean trimWhiteSpace) {
        if (isEmpty(target)) {
            return EMPTY_STRING_ARRAY;
        }
        int strlen = target.length();
        ArrayList<String> vector = new ArrayList<String>();
        for (int i = 0; i <= strlen; ) {
            int j = target.indexOf(separatorString, i);
            if (j < 0) {
                j = strlen;
            }
            String s = target.substring(i, j);
            i = j + 1;
            if (trimWhiteSpace) {
                s = s.trim();
            }

            if (includeEmpties || s.length() > 0) {
                vector.add(s);
            }
        }
        String array[] = new String[vector.size()];
        vector.toArray(array);
        return array;

    }

    /**
     * This one shared zero-length instance is returned for every empty target.
     */
    private static final String[] EMPTY_STRING_ARRAY = {};

    /**
     * Null, empty or unparseable text returns defaultVal after printing the stack trace. Example:
     * parseInt("12a", 0) returns 0.
     */
    public static int parseInt(String number, int defaultVal) {
        if (isEmpty(number)) {
            return defaultVal;
        }
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return defaultVal;
    }

    public static long parseLong(String number, long defaultVal) {
        if (isEmpty(number)) {
            return defaultVal;
        }
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return defaultVal;
    }

    public static double parseDouble(String number, double defaultVal) {
        if (isEmpty(number)) {
            return defaultVal;
        }

        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defaultVal;
    }

    /**
     * Turns each "=" and backtick into a space and removes newlines. Null or empty input gives "".
     */
    public static String transferredWaString(String waString) {
        String transferredWAString = "";
        if (isNotEmpty(waString)) {
            transferredWAString = waString.replaceAll("=", " ").replaceAll("`", " ")
                    .replaceAll("\n", "");
        }
        return transferredWAString;
    }

    public static String pretectNull(String input) {
        return input == null ? "" : input;
    }

    /**
     * Null counts as "", so equals(null, "") is true.
     */
    public static boolean equals(@Nullable String first, @Nullable String second) {
        if (null == first) {
            first = "";
        }
        if (null == second) {
            second = "";
        }
        return first.equals(second);
    }

    /**
     * Removes all whitespace. It falls back to defaultVal when rawVal is empty or nothing is left
     * after stripping, so "  " with "x" gives "x" and " a b " gives "ab". defaultVal must not be
     * null when rawVal can be empty, because it is then passed through replaceAll.
     */
    public static String sanitizeString(String rawVal, String defaultVal) {
        String result = rawVal;
        if (isEmpty(rawVal)) {
            result = defaultVal;
        }
        result = result.replaceAll("\\s", "");
        if (isEmpty(result)) {
            result = defaultVal;
        }
        return result;
    }
}
