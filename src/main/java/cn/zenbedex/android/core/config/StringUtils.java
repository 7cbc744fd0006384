package cn.zenbedex.android.core.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern PATTERN = Pattern.compile(decode("6f6e021f7673050070395671730501711920003f730504747a7b20437b2055196c6a1e021f7673050070395671730501711920003f730504747a7b20437b2055184a505641", 0x39));

    public static String toNetmask(int prefixLength) {
        // A prefix of 24 gives -1 << 8 = 0xFFFFFF00, printed as 255, 255, 255, 0. Java uses only
        // the low five bits of a shift count, so a prefix of 0 shifts by 0 and gives all 255s, the
        // same as a prefix of 32.
        int mask = (-1 << (32 - prefixLength));
        // The signed shift copies the sign bit, so each octet is masked with 255 to keep it
        // between 0 and 255.
        return (mask >> 24 & 255) + decode("1f", 0x66) + (mask >> 16 & 255) + decode("1f", 0x47) + (mask >> 8 & 255) + decode("1f", 0x70) + (mask & 255);
    }

    public static boolean matchesPattern(String value) {
        // The whole string must match, not just a substring. A null value throws.
        return PATTERN.matcher(value).matches();
    }

    public static String intToIp(int ip) {
        // Octets are printed low byte first. For example, 0x0100A8C0 prints 192, 168, 0, 1 in that
        // order.
        return (ip & 255) + decode("1f", 0x8) + ((ip >> 8) & 255) + decode("1f", 0x47) + ((ip >> 16) & 255) + decode("1f", 0x43) + ((ip >> 24) & 255);
    }

    // Hex-decodes the input, then XOR-chains each byte with the previous one and the key.
    private static String decode(String encoded, int key) {
        try {
            // An odd-length input drops its last character.
            byte[] bytes = new byte[(encoded.length() / 2)];
            char[] chars = encoded.toCharArray();
            for (int index = 0; index < bytes.length; index++) {
                int offset = index * 2;
                bytes[index] = ((byte) (("0123456789abcdef".indexOf(chars[offset]) << 4) | "0123456789abcdef".indexOf(chars[offset + 1])));
            }
            // Each later byte is XORed with the previous decoded byte and this derived mask. The
            // first byte is only XORed with the fixed constant below.
            byte mask = (byte) ((byte) key ^ 0x21);
            bytes[0] ^= 0x31;
            byte previous = bytes[0];
            for (int index = 1; index < bytes.length; index++) {
                bytes[index] = (byte) ((bytes[index] ^ previous) ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static List split(String source, String separator) {
        ArrayList result = new ArrayList();
        // A null or empty source gives an empty list. An empty separator gives a list holding the
        // whole source.
        if (source != null && source.length() != 0) {
            if (separator != null && separator.length() != 0) {
                if (source.equals(separator)) {
                    return result;
                }
                while (true) {
                    int indexOf = source.indexOf(separator);
                    if (indexOf == -1) {
                        // Only the trailing piece is checked with isBlank. Middle pieces that are
                        // only whitespace are kept.
                        if (!isBlank(source)) {
                            result.add(source);
                        }
                        return result;
                    }
                    // A separator at the start leaves no piece, so repeated separators add no
                    // empty entries. For example, "a,,b," split on "," gives [a, b].
                    if (indexOf != 0) {
                        if (indexOf < 1) {
                            continue;
                        }
                        result.add(source.substring(0, indexOf));
                    }
                    source = source.substring(separator.length() + indexOf);
                }
            }
            result.add(source);
        }
        return result;
    }

    public static boolean isBlank(String value) {
        // Trimming makes a whitespace-only value count as blank.
        return value == null || "".equals(value.trim()) || value.length() == 0;
    }

    public static String reverse(String value) {
        // Null and empty input are returned unchanged.
        return TextUtils.isEmpty(value) ? value : new StringBuilder(value).reverse().toString();
    }

    public static boolean isAllBlank(String... values) {
        if (values == null) {
            return true;
        }
        for (String value : values) {
            // Unlike isBlank, whitespace-only counts as not blank here. A null array, or one
            // holding only null or empty strings, gives true.
            if (value != null && !"".equals(value) && value.length() > 0) {
                return false;
            }
        }
        return true;
    }
}
