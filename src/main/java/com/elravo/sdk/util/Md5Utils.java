/*
 * Produces MD5 hex keys from strings, byte arrays or string collections; the byte and collection
 * forms give null when MD5 is unavailable.
 */
package com.elravo.sdk.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

public class Md5Utils {

    /**
     * 对元字符串进行预处理，如果不能使用MD5算法或其他原因导致无法获取MD5，则前32个字符作为key.
     */
    public static String hashString(String input) {
        if (input == null || input.length() == 0) {
            return input;
        }

        String key = md5Bytes(input.getBytes());
        if (StringUtils3.isBlank(key)) {
            int maxlen = input.length() <= 32 ? input.length() : 32;
            key = input.substring(0, maxlen);
        }
        return key;
    }


    public static String md5Bytes(byte[] bytes) {
        try {
            if (bytes == null) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] digest = instance.digest(bytes);
            return StringUtils3.bytesToHex(digest);
        } catch (NoSuchAlgorithmException ignored) {
        }
        return null;
    }

    /**
     * Digests elements one after another with no separator, so ['ab', 'c'] and ['a', 'bc'] give
     * the same key; a null or empty collection gives null.
     */
    public static String md5Collection(Collection<String> collection) {
        try {
            if (collection == null || collection.isEmpty()) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("MD5");
            for (String s : collection) {
                instance.update(s.getBytes());
            }
            byte[] digest = instance.digest();
            return StringUtils3.bytesToHex(digest);
        } catch (NoSuchAlgorithmException ignored) {
        }
        return null;
    }
}
