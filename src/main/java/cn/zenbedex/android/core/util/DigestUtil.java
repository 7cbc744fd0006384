package cn.zenbedex.android.core.util;

import java.security.MessageDigest;

/**
 * 摘要算法
 */
public class DigestUtil {

    public static String digestString(String s) {
        String hex = "";
        try {
            MessageDigest instance = MessageDigest.getInstance(decode("3a697b1e6d7571", 35));
            instance.update(s.getBytes(decode("3c66750c72", 54)));
            hex = toHex(instance.digest());
        } catch (Exception e) {
        }
        return hex;
    }
    
    // Turns an obfuscated hex constant back into its text.
    private static String decode(String s, int key) {
        try {
            final String cipher = "0123456789abcdef";
            int keyL = key;
            String encrypted = s;
            byte firstByte = 105;
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            byte last;
            int c1;
            for (int i = 0; i < length; i++) {
                c1 = i * 2;
                bytes[i] = (byte) ((cipher.indexOf(chars[c1]) << 4) | cipher.indexOf(chars[c1 + 1]));
            }
            byte charKey = (byte) (81 ^ keyL);
            bytes[0] ^= firstByte;
            last = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (last ^ bytes[i] ^ charKey);
                last = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String digestBytes(byte[] bytes) {
        String hex = "";
        try {
            MessageDigest instance = MessageDigest.getInstance(decode("3a6f7d186b7377", 37));
            instance.update(bytes);
            hex = toHex(instance.digest());
        } catch (Exception e) {
        }
        return hex;
    }

    /**
     * 摘要转十六进制
     */
    public static String toHex(byte[] b) {

        if (b == null) {
            return "";
        }

        StringBuffer o = new StringBuffer();
        int underpart;

        for (int i = 0; i < b.length; i++) {
            underpart = b[i] & 0xFF;// 去除高于一字节的部分
            String hexString = Integer.toHexString(underpart);

            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }

            o.append(hexString.toUpperCase());
        }

        return o.toString();
    }

    /**
     * 十六进制转字节数组
     */
    public static byte[] fromHex(String s) {
        byte[] o = null;

        if (s == null) {
            return o;
        }

        if (s.length() < 1) {
            return o;
        }

        o = new byte[s.length() / 2];

        for (int i = 0; i < s.length() / 2; i++) {
            o[i] = (byte) (Integer.parseInt(s.substring(i * 2, i * 2 + 1), 16) * 16 + Integer.parseInt(
                    s.substring(i * 2 + 1, i * 2 + 2), 16));
        }

        return o;
    }
}
