package cn.zenbedex.android.device2;

import android.content.Context;

public class ReportSender extends StaticInvoker {
    public final static String DECODED_VALUE = decode("370c415b1a000802101a414e0e0b171c070c4b4d16130a14566d36130a14", 103);

    public ReportSender(Class targetClass) {
        super(targetClass);
        methodName = decode("275a420b145d4b5a5f4658", 43);
        alternateName = decode("370e435918020a001218434c0c09151e050e494f14110816546f34110816", 101);
    }

    // Decodes a hex string XOR-chained with the given key.
    private static String decode(String encodedHex, int key) {
        try {
            byte[] bytes = new byte[encodedHex.length() / 2];
            char[] chars = encodedHex.toCharArray();
            for (int i = 0; i < bytes.length; ++i) {
                int idx = i * 2;
                bytes[i] = (byte)((("0123456789abcdef".indexOf(chars[idx]) << 4) | "0123456789abcdef".indexOf(chars[idx + 1])));
            }
            // With key 103, d = 0x66 ^ 0x67 = 0x01.
            int d = 0x66 ^ key;
            bytes[0] ^= 0x54;
            for (int i = 1; i < bytes.length; ++i) {
                bytes[i] ^= bytes[i - 1] ^ d;
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void send(Context context, String tag, String info) {
        // Lookup is by name only, so the arguments must fit whichever overload comes first.
        // Otherwise the call does nothing.
        invoke(decode("3d737369574a6968525b61696b67", 18), context, tag, info);
    }

    public void send(String info) {
        // The result is discarded and invoke swallows every error.
        invoke(decode("270c0b2d2c1c1d01183f3d061d", 124), info);
    }
}
