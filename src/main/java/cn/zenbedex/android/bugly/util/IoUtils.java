/*
 * Offers a close helper that tolerates null, and exposes CONST_TEXT, a string computed once at
 * class load by the private decode routine.
 */
package cn.zenbedex.android.bugly.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {
    public static final String CONST_TEXT;

    static {
        CONST_TEXT = decode("352027362c", 21);
    }

    /**
     * Turns lower-case hex into bytes, XORs the first byte with a fixed constant, and XORs each
     * later byte with its decoded predecessor and a key derived from dep. Any failure, including
     * empty input, returns an empty string.
     */
    private static String decode(String str, int dep){
        try {
            int len = str.length()/2;
            char[] src = str.toCharArray();
            byte[] dst = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "0123456789abcdef".indexOf(src[i*2]) << 4;
                int low = "0123456789abcdef".indexOf(src[i*2+1]);
                dst[i] = (byte) (high | low);
            }
            byte dep8b = (byte)(dep & 0xff);
            byte defaultKey = (byte)0x2e;
            byte key = (byte)(dep8b ^ defaultKey);
            defaultKey = (byte)0x5a;
            dst[0] = (byte)(dst[0] ^ defaultKey);
            byte last = dst[0];
            for (int i = 1; i < len; i++) {
                dst[i] = (byte)(dst[i] ^ last ^ key);
                last = dst[i];
            }
            return new String(dst, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Null is ignored and an IOException from close is swallowed, but other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
