package cn.zenbedex.android.device;

public class SdkInfo {

    private static final String NAME = decode("4249424c524e4e",77);

    public static boolean flagA = false;

    public static boolean flagB = false;

    public static boolean flagC = false;

    /**
     * Each pair of lowercase hex digits becomes one byte; each byte after the first is XORed with
     * the previous decoded byte and key ^ 0x14.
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
            byte keyByte = (byte) (key ^ 0x14);
            // Empty data makes this index throw, and the catch then returns an empty string.
            buffer[0] = (byte) (buffer[0] ^ 0x16);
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

    public static void setAllFlags() {
        flagA = true;
        flagB = true;
        flagC = true;
    }

    // 只解码标签，msg 不被使用
    public static void logFirst(String msg) {
        decode("42767d736d7171", 114);
    }

    // 只解码标签，msg 不被使用
    public static void logSecond(String msg) {
        decode("42555e504e5252", 81);
    }

}
