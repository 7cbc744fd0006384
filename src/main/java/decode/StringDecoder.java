package decode;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * Decode
 */
public final class StringDecoder {
    /**
     * One static instance is shared by every decrypt call, from any thread.
     */
    private static final StringFogImpl fog = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        if (key == null || key.length == 0) {
            // A hidden string whose key was not kept stays empty, like those with no data.
            return "";
        }
        return fog.decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    public static long computeId(double value, boolean flag, float factor, long seed) {
        return -1189783437330245781L;
    }
}
