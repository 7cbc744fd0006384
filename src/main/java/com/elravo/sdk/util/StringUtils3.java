/*
 * Static string and JSON helpers: blank checks that count only the space character, split variants
 * that differ in how they treat empty parts, concatenation, hex encoding, a 31-multiplier hash
 * held in a long, and dotted-path lookup into org.json trees. getJsonObject builds on
 * getJsonValue, concat on appendAll, and split2 on splitWithOptions.
 */
package com.elravo.sdk.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringUtils3 {

    public static final String UNKNOWN = "unknown";
    public static final String EMPTY = "";
    public static final String NOT_AVAILABLE = "N/A";
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public final static String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Returned for every blank input to splitWithOptions, so those callers all share one
     * zero-length array.
     */
    private static final String[] EMPTY_ARRAY = new String[0];

    public static boolean equalsIgnoreCase(String string, String anotherString) {
        // A blank left-hand string yields false rather than an exception; the second argument is
        // checked for non-blank only by the debug assertion.
        AssertUtils.assertDebug(!isBlank(anotherString));
        return !isBlank(string) && string.equalsIgnoreCase(anotherString);
    }

    public static String[] split2(String src, String delimiter) {
        // Keeps empty parts and does not blank out whitespace-only ones, so "a,,b" with "," gives
        // "a", "", "b".
        return splitWithOptions(src, delimiter, true, false);
    }

    public static String[] splitByWhitespace(String s) {
        // Trimming first keeps an empty first part from appearing; an all-whitespace input still
        // gives one empty string.
        return s.trim().split("\\s+");
    }

    /**
     * java version String.hashCode
     */
    public static long hash(String s) {
        // Same recurrence as String.hashCode but kept in a long, so "ab" gives 31*97+98 = 3105.
        // Once the int version would overflow, the two give different values.
        long h = 0;
        final int len = s.length();
        if (len == 0) {
            return h;
        }
        for (int i = 0; i < len; i++) {
            h = 31 * h + s.charAt(i);
        }
        return h;
    }


    /**
     * Returns string that has all whitespace removed from it. A blank value is replaced by ifEmpty first;
     * if the resulting string is blank, ifEmpty is returned.
     */
    public static String replaceWhitespaceOrDefault(String value, String ifEmpty) {
        if (isBlank(value)) {
            value = ifEmpty;
        }
        // Strips every whitespace character, inner ones included, so "U S" becomes "US". ifEmpty
        // must be non-null when value is blank, because replaceAll then runs on it.
        value = value.replaceAll("\\s", "");
        if (isBlank(value)) {
            value = ifEmpty;
        }
        return value;
    }

    public static String concat(String... strs) {
        AssertUtils.assertDebug(strs.length > 1 && strs[0] != null);
        return appendAll(new StringBuilder(), strs);
    }

    /**
     * Returns an array of strings from splitting the given source string by the given delimiter.
     * Will return an empty array if source is blank.
     * Will return an array holding only source if delimiter is null or empty.
     *
     * @param useCompile whether empty parts are kept
     */
    public static String[] splitKeepingEmpty(@Nullable String source,
                                             String delimiter, boolean useCompile) {
        if (StringUtils3.isBlank(source)) {
            return new String[0];
        }
        if (delimiter == null || delimiter.length() == 0) {
            return new String[]{source};
        }
        int sourceLength = source.length();
        boolean includeEmpty = useCompile;
        int count = 0;
        int startSearchAt = 0;
        // The first pass only counts parts so the array can be sized exactly, and the second pass
        // fills it. With "a,,b" and ",", the count is 3 when empty parts are kept and 2 otherwise,
        // because the part between the two commas starts where it ends.
        int index = source.indexOf(delimiter, startSearchAt);
        while (index != -1 && index < sourceLength) {
            count += (includeEmpty || startSearchAt != index) ? 1 : 0;
            startSearchAt = index + delimiter.length();
            index = source.indexOf(delimiter, startSearchAt);
        }
        count += (includeEmpty || startSearchAt != sourceLength) ? 1 : 0;
        String[] s = new String[count];
        int arrayIndex = 0;
        startSearchAt = 0;
        index = source.indexOf(delimiter, startSearchAt);
        while (index != -1 && index < sourceLength) {
            if (includeEmpty || startSearchAt != index) {
                s[arrayIndex++] = source.substring(startSearchAt, index);
            }
            startSearchAt = index + delimiter.length();
            index = source.indexOf(delimiter, startSearchAt);
        }
        if (includeEmpty || startSearchAt != sourceLength) {
            // The tail after the last delimiter goes in the final slot, which the count above
            // reserved.
            s[s.length - 1] = source.substring(startSearchAt);
        }
        return s;
    }

    /**
     * 获取JSON串中某个key的值
     *
     * @param key     key1.key2.key3.[0].workdId
     */
    public static
    @Nullable
    java.lang.Object getJsonValue(@Nullable JSONObject jsonObj, String key) {
        if (jsonObj == null || TextUtils.isEmpty(key)) {
            return null;
        }

        java.lang.Object result = jsonObj;
        try {
            // Each dotted segment is one step, and a "[n]" segment indexes a JSONArray, so
            // "a.b.[0].c" on {"a":{"b":[{"c":5}]}} yields 5.
            final String[] keys = key.split("\\.");
            if (keys.length == 0) {
                return null;
            }
            for (int i = 0; i < keys.length; i++) {
                if (result == null) {
                    return null;
                }
                String temp = keys[i];
                if (result instanceof JSONArray && temp.startsWith("[") && temp.endsWith("]")) {
                    int size = Integer.parseInt(temp.substring(1, temp.length() - 1));
                    result = ((JSONArray) result).get(size);
                } else if (result instanceof JSONObject) {
                    // JSONObject.get throws for a missing key; the catch below turns that into
                    // null, along with bad indexes and non-numeric bracket contents.
                    result = ((JSONObject) result).get(temp);
                } else {
                    // A step that reaches a primitive, or a bracket segment applied to an object,
                    // ends the walk with null.
                    result = null;
                    break;
                }
            }
        } catch (Exception ignore) {
            result = null;
        }
        return result;
    }

    public static String joinLines(String... lines) {
        StringBuilder sb = new StringBuilder();
        // Every line but the last is followed by the platform separator; at least one line must be
        // passed.
        int size = lines.length - 1;
        for (int i = 0; i < size; i++) {
            sb.append(lines[i]).append(LINE_SEPARATOR);
        }
        sb.append(lines[size]);
        return sb.toString();
    }

    public static String appendAll(StringBuilder sb, String... str) {
        // Appends into the caller's builder, so its earlier contents are part of the result; null
        // entries are skipped.
        if (sb == null) {
            return null;
        }
        for (String string : str) {
            if (string != null) {
                sb.append(string);
            }
        }
        return sb.toString();
    }

    /**
     * 按分隔字符拆分字符串，空白输入返回空数组；非空项不做trim
     *
     * @param str            - 待拆分的字符串
     * @param regex          - 待拆分字符串所用的分隔字符
     * @param preserveSpaces - 是否保留空串""
     * @param trim           - 是否将空白项置为空串
     * @return - 拆分好的字符串数组
     */
    public static
    String[] splitWithOptions(String str, String regex, boolean preserveSpaces, boolean trim) {
        if (isBlank(str)) {
            return EMPTY_ARRAY;
        }
        int len = str.length();
        String tmp;
        ArrayList<String> arr = new ArrayList<>();
        // begin runs up to len inclusive, so a trailing delimiter yields one last empty part:
        // "a,b," gives "a", "b", "" when empty parts are kept. The delimiter is matched literally
        // by indexOf, not as a regex.
        for (int begin = 0, end, delimeterSize; begin <= len; begin = end + delimeterSize) {
            end = str.indexOf(regex, begin);
            delimeterSize = Math.max(1, regex.length());
            if (end < 0) {
                end = len;
            }
            tmp = str.substring(begin, end);
            if (trim && isBlank(tmp)) {
                tmp = EMPTY;
            }
            if (preserveSpaces || tmp.length() > 0) {
                arr.add(tmp);
            }
        }
        String[] result = new String[arr.size()];
        arr.toArray(result);
        return result;
    }

    public static boolean isBlank(@Nullable String str) {
        if (str == null) {
            return true;
        }
        for (int i = str.length() - 1; i >= 0; i--) {
            // Only the space character counts as blank; a tab or newline makes the string
            // non-blank.
            if (str.charAt(i) != ' ') {
                return false;
            }
        }
        return true;
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return EMPTY;
        }
        String stmp;
        StringBuilder sb = new StringBuilder(EMPTY);
        for (byte aByte : bytes) {
            // Masking with 0xFF avoids sign extension, and single digits get a leading zero, so
            // bytes 0x0A and 0xFF give "0aff".
            stmp = Integer.toHexString(aByte & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
        }
        return sb.toString().toLowerCase(Locale.ENGLISH);
    }

    /**
     * 从json的根对象中，通过"."分割路径来获取JSONObject的子节点，没有找到，返回null
     */
    public static @Nullable
    JSONObject getJsonObject(@Nullable JSONObject jsonObj, String key) {
        java.lang.Object object = getJsonValue(jsonObj, key);
        // Also null when the path resolves to an array or a primitive.
        if (object instanceof JSONObject) {
            return (JSONObject) object;
        }

        return null;
    }


    public static String nullToEmpty(String str) {
        if (str == null) {
            return EMPTY;
        }
        return str;
    }

    public static String nullToEmptyString(String string) {
        if (string == null) {
            return StringUtils3.EMPTY;
        }
        return string;
    }
}
