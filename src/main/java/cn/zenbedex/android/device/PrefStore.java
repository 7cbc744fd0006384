package cn.zenbedex.android.device;

import android.content.Context;

/**
 * 读写 SharedPreferences 中的字符串值
 */
public class PrefStore {

    private static final String KEY = decode("09360f1126342e2a3c",70);

    /**
     * Same scheme as the other decoders, but it uses key ^ 0x7b and a first-byte mask of 0x6f.
     */
    private static String decode(String data, int key) {
        String result = "";
        try {
            int len = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] buffer = new byte[len];
            for (int i = 0; i < len; i++) {
                buffer[i] = (byte) ((("0123456789abcdef").indexOf(chars[i * 2]) << 4)
                        | ("0123456789abcdef").indexOf(chars[i * 2 + 1]));
            }
            byte keyByte = (byte) (key ^ 0x7b);
            buffer[0] = (byte) (buffer[0] ^ 0x6f);
            byte prev = buffer[0];
            for (int i = 1; i < len; i++) {
                buffer[i] = (byte) (prev ^ buffer[i] ^ keyByte);
                prev = buffer[i];
            }
            result = new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void putValue(Context context, String key, String value) {
        // Mode 0 is MODE_PRIVATE. apply() writes to disk asynchronously, but a later read in this
        // process sees the value from memory.
        context.getSharedPreferences(decode("097148566173696d7b", 1), 0).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key, String value) {
        // The value argument is the default that is returned when the key is absent.
        return context.getSharedPreferences(decode("091c253b0c1e040016", 108), 0).getString(key, value);
    }

}
