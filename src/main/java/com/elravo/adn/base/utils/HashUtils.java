package com.elravo.adn.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Hash of a string as hex, e.g. to turn a download url into a stable file name.
 */
public class HashUtils {

    /**
     * MD5 of the text as 32 hex digits (upper case when asked); "" for null.
     */
    public static String getHash(String text, boolean upperCase) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format(upperCase ? "%02X" : "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }
}
