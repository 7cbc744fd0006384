package cn.zenbedex.android.device2;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

public class ContextInfoProvider extends StaticInvoker {

    public final static String DECODED_VALUE = decode("5b29647e3f252d27353f646b2b2e323922296e78332021303c23252f6fe84405d7242424242424964417c5964405654405654417774417774405d7964417c524964405654417ca2926", 87);

    public ContextInfoProvider(Class targetClass) {
        super(targetClass);
        methodName = decode("4b150d445d150607161a050309", 113);
        alternateName = decode("5b0a475d1c060e04161c4748080d111a010a4d5b100302131f00060c4ccb6726f4070707070707b56734e6b56726466726466734546734546726f4b56734e607b56726466734e90a05", 116);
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
            // With key 87, d = 0x73 ^ 0x57 = 0x24.
            int d = 0x73 ^ key;
            bytes[0] ^= 0x38;
            for (int i = 1; i < bytes.length; ++i) {
                bytes[i] ^= bytes[i - 1] ^ d;
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getInfo(Context context) {
        // Lookup is by name only, and a failure returns null, not an empty string.
        return (String)invoke(decode("566e", 66), context);
    }

    public Map getInfo(Context context, TelephonyManager telephonyManager) {
        // The middle argument comes from getParams, which is null unless a subclass overrides it.
        // A failure returns null rather than an empty map.
        return (Map)invoke(decode("5656", 123), context, getParams(), telephonyManager);
    }

    /**
     * An overridable hook; this version supplies no parameters.
     */
    public HashMap getParams() {
        return null;
    }
}
