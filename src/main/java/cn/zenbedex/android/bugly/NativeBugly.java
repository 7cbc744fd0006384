/*
 * Loads a native library in a static initializer and records whether that worked. init checks the
 * crash directory first, then calls the native init only if the library loaded, and counts a
 * positive result as success.
 */
package cn.zenbedex.android.bugly;

import android.content.Context;
import android.text.TextUtils;

public class NativeBugly {
    private static boolean soLoaded;

    static {
        try {
            System.loadLibrary(decodeString("78687e6f6a6d6f6d67657e", 76));
            soLoaded = true;
        } catch (Throwable e) {
            ;
        }
    }

    public static boolean init(Context context, String appId, String crashDir) {
        if (TextUtils.isEmpty(crashDir)) {
            // A null or empty directory throws here, before the library state is checked.
            throw new IllegalArgumentException(decodeString("2c4510191c51470e040844481b5244091c050c56", 53));
        } else {
            return soLoaded && nativeInit(context, appId, crashDir) > 0;
        }
    }

    private static native int nativeInit(Context context, String appId, String crashDir);

    // Hex-decodes the input, then reverses a chained XOR keyed by the given value.
    private static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; ++i) {
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }

            // This uses the same chained-XOR scheme as the decoder in BuglyReportCleaner, but with
            // its own mask and first-byte constants.
            byte mask = (byte) (key ^ 52);
            bytes[0] = (byte) (bytes[0] ^ 12);
            byte previous = bytes[0];

            for (int i = 1; i < length; ++i) {
                byte current = bytes[i];
                bytes[i] = (byte) (previous ^ current ^ mask);
                previous = bytes[i];
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
