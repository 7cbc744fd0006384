package vch.qqf.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (no line wrap) to and from bytes and UTF-8 text.
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** Bytes of the Base64 text; empty for empty or malformed input. */
    public static byte[] decode(String value) {
        if (TextUtils.isEmpty(value)) {
            return new byte[0];
        }
        try {
            return Base64.decode(value, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    /** UTF-8 text of the Base64 text. */
    public static String decodeStr(String value) {
        return new String(decode(value), StandardCharsets.UTF_8);
    }
}
