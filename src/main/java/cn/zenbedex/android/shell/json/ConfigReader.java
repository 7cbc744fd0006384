package cn.zenbedex.android.shell.json;

import android.content.Context;

import cn.zenbedex.android.device.PrefStore;

public class ConfigReader {

    /**
     * Decodes an obfuscated hex string with the given key.
     */
    private static String decode(String string, int key) {
        byte[] encrypted;
        try {
            String hexStr = "0123456789abcdef";
            // Two hex chars per byte; a trailing odd char is dropped. Empty input throws at the
            // first-byte step and is caught.
            int len = string.length() / 2;
            char[] hexs = string.toCharArray();
            encrypted = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                int h = (hexStr.indexOf(hexs[pos]) << 4);
                int l = (hexStr.indexOf(hexs[pos + 1]));
                encrypted[i] = (byte) (h | l);
            }

            byte keyByte = (byte) (key ^ 0x39);
            encrypted[0] = (byte) (encrypted[0] ^ 0x59);
            byte buf = encrypted[0];
            for (int i = 1; i < len; i++) {
                encrypted[i] = (byte) (buf ^ encrypted[i] ^ keyByte);
                buf = encrypted[i];
            }
            return new String(encrypted, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String readDefault(Context context) {
        String value = readValue(context, decode("0d19121505090d0b050504", 48));
        return value;
    }

    public static String readConfig(Context context) {
        if (context == null) {
            return null;
        }
        String value = readValue(context, decode("2d1f4641000a030415564b024611", 54));
        return value;

    }

    /**
     * Unlike the one-argument methods, the context is passed on without a null check.
     */
    public static String readConfig(Context context, String key) {
        String value = readValue(context, key);
        return value;
    }

    public static String readDefaultOrNull(Context context) {
        if (context == null) {
            return null;
        }
        String value = readDefault(context);
        return value;
    }

    /**
     * A stored empty value and a missing one both become null, so callers never see an empty
     * string.
     */
    private static String readValue(Context context, String key) {
        String value = PrefStore.getValue(context, key, "");
        if ("".equals(value)) {
            value = null;
        }
        return value;
    }

}
