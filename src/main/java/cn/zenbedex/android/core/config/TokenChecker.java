/*
 * Judges a token usable when it is non-empty and contains a marker string that is decoded from hex
 * on each call.
 */
package cn.zenbedex.android.core.config;

import android.text.TextUtils;

/**
 * token合法性检查工具
 * 
 */
public class TokenChecker {
    private static final String PREFIX = decode("76754f49424f5e1d3d7552437c6947", 97);

    /**
     * Same hex and chained-XOR decoding as the other classes in this package, with first-byte mask
     * 0x22 and key i ^ 0x25.
     */
    private static String decode(String s, int i) {
        try {
            int len = s.length() / 2;
            char[] achar = s.toCharArray();
            byte[] abyte = new byte[len];
            for (int i1 = 0; i1 < len; i1++) {
                int pos = i1 * 2;
                abyte[i1] = (byte) ("0123456789abcdef".indexOf(achar[pos]) << 4 |
                        "0123456789abcdef".indexOf(achar[pos + 1]));
                }
            byte necessary = (byte) (i ^ 0x25);
            abyte[0] ^= 0x22;
            byte tmpTransfer = abyte[0];
            for (int i1 = 1; i1 < len; i1++) {
                tmpTransfer = (abyte[i1] ^= tmpTransfer ^ necessary);
                }
            return new String(abyte, "UTF-8");
            } catch (Exception e) {
            e.printStackTrace();
            }
        return "";
    }

    /**
     * token 是否合法
     *
     * @param token token
     * @return true: token不为空,且包含指定的标识
     */
    public static boolean isValid(String token) {
        // TextUtils.isEmpty treats both null and zero length as empty, so a null token returns
        // false before contains is reached.
        return !TextUtils.isEmpty(token) && token.contains(decode("766a50565d504102226a4d5c637658", 126));
    }

}
