/*
 * Turns its stored strings into a list and passes them, with two strings decoded at runtime, to
 * FileUtils.readMatches. The resulting Map is what invoke returns, and the decoding is repeated on
 * every call.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.config.FileUtils;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StringArrayHandler implements InvokeHandler {

    public final String[] strings;


    public StringArrayHandler(String[] strings) {
        this.strings = strings;
    }


    @Override
    public Object invoke() {
        return getMap();
    }


    public Map getMap() {
        List<String> list = new ArrayList<String>();
        // Copies the array into a mutable list in its given order; a null array makes
        // Collections.addAll throw a NullPointerException.
        Collections.addAll(list, this.strings);
        return FileUtils.readMatches(decode("7a326f706121217e68716a6564", 13), list, decode("6f", 116));
    }

    // Decodes a hex string whose bytes are XOR-chained with a mask derived from key.
    private static String decode(String encoded, int key) {
        String result = "";
        try {
            // Each byte takes two hex characters, so a trailing odd character is ignored.
            int length = encoded.length() >> 1;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(charArray[pos + 1]) | ("0123456789abcdef".indexOf(charArray[pos]) << 4));
            }
            // Mask derived from key: for key = 13 it is 13 ^ 96 = 109, and for key = 116 it is 20.
            byte mask = (byte) (key ^ 96);
            // An empty input makes this index throw, and the catch turns that into an empty
            // result.
            bytes[0] = (byte) (bytes[0] ^ 85);
            byte previous = bytes[0];
            // Each output byte folds in the previously decoded byte, so bytes must be decoded
            // strictly in order starting from index one.
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index]);
                previous = (byte) (previous ^ mask);
                bytes[index] = previous;
            }
            result = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
