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
        // Copies the array into a new list, so later changes to strings do not reach the map. A
        // null array throws here.
        Collections.addAll(list, this.strings);
        return FileUtils.readMatches(decode("7a326f706121217e68716a6564", 13), list, decode("6f", 116));
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from i.
    private static String decode(String str, int i) {
        String result = "";
        try {
            // Two hex digits make one byte; an odd trailing digit is ignored.
            int length = str.length() >> 1;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 << 1;
                bArr[i2] = (byte) ("0123456789abcdef".indexOf(charArray[i3 + 1]) | ("0123456789abcdef".indexOf(charArray[i3]) << 4));
            }
            // Key byte derived from i: for i = 13 it is 13 ^ 96 = 109, and for i = 116 it is 20.
            byte b = (byte) (i ^ 96);
            bArr[0] = (byte) (bArr[0] ^ 85);
            byte b2 = bArr[0];
            // Chained: each output byte is the previous output XOR the current input XOR the key,
            // so the bytes must be processed in order.
            for (int i4 = 1; i4 < length; i4++) {
                b2 = (byte) (b2 ^ bArr[i4]);
                b2 = (byte) (b2 ^ b);
                bArr[i4] = b2;
            }
            result = new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
