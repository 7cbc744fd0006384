package cn.zenbedex.android.device2;

import android.app.ActivityManager;
import android.content.Context;

public class RuntimeInfoReader extends StaticInvoker {

    /**
     * Computed at class load with this class's own decode. Its constants differ from the other
     * classes', so encoded strings don't carry over between them.
     */
    public final static String DECODED_VALUE = decode("115c110b4a505852404a111e5e5b474c575c1b0f4053595b575358544b56560c9d3170a2515151515151e33162b0e33170103170103162023162023170a2e33162b051e33170103162bf5e4d", 122);

    public RuntimeInfoReader(Class targetClass) {
        super(targetClass);
        methodName = decode("011b034a511d0e04060a0e0509160b", 39);
        alternateName = decode("111c514b0a101812000a515e1e1b070c171c5b4f0013191b171318140b16164cdd7130e2111111111111a37122f0a37130507130507122427122427130e2a37122f011a37130507122ff1e0d", 58);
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
            // With key 122, d = 0x2b ^ 0x7a = 0x51.
            int d = 0x2b ^ key;
            bytes[0] ^= 0x72;
            for (int i = 1; i < bytes.length; ++i) {
                bytes[i] ^= bytes[i - 1] ^ d;
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String readInfo(Context context) {
        // Exact parameter types pick the overload. A failed lookup or call gives null, and a
        // non-String result throws ClassCastException here.
        return (String)invoke(decode("1c4e", 59), new Class[]{Context.class}, context);
    }

    public String readInfo(Context context, ActivityManager am) {
        return (String)invoke(decode("1c40", 52), new Class[]{Context.class, ActivityManager.class}, context, am);
    }

    public String readDefault() {
        // With no types given, the first declared method of that name is used.
        return (String)invoke(decode("1c78", 15));
    }
}
