package cn.zenbedex.android.core.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加密算法
 */
public class CipherUtil {

    private static final String NAME = decode("673725", 64);

    private static final String TAG = decode("5364772e70", 22);

    public static byte[] encrypt(byte[] b, byte[] k) {
        byte[] o = null;

        if (b == null || k == null) {
            return o;
        }

        try {
            SecretKeySpec key = new SecretKeySpec(k, decode("676f7d", 24));
            Cipher c = Cipher.getInstance(decode("6736244e5834335f4d293a2254570337323f353b", 65));
            c.init(Cipher.ENCRYPT_MODE, key);
            o = c.doFinal(b);
            o = DigestUtil.toHex(o).getBytes(decode("531a09500e", 104));
        } catch (Exception e) {
            o = null;
        }

        return o;
    }

    public static byte[] decrypt(byte[] b, byte[] k) throws Exception {
        byte[] o = null;

        if (b == null || k == null) {
            return o;
        }

        SecretKeySpec key = new SecretKeySpec(k, decode("677567", 2));
        Cipher c = Cipher.getInstance(decode("6772600a1c70771b096d7e6610134773767b717f", 5));
        c.init(Cipher.DECRYPT_MODE, key);
        o = c.doFinal(DigestUtil.fromHex(new String(b, decode("534e5d045a", 60))));

        return o;
    }
    
    // Turns an obfuscated hex constant back into its text.
    private static String decode(String s, int key) {
        try {
            final String cipher = "0123456789abcdef";
            int keyL = key;
            String encrypted = s;
            byte firstByte = 38;
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            byte last;
            int c1;
            for (int i = 0; i < length; i++) {
                c1 = i * 2;
                bytes[i] = (byte) ((cipher.indexOf(chars[c1]) << 4) | cipher.indexOf(chars[c1 + 1]));
            }
            byte charKey = (byte) (115 ^ keyL);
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

}
