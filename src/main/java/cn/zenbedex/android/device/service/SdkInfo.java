/*
 * Base for DeviceReport sources that gather text lines from addMessage and addError and expose
 * them through getInfo as one newline-separated string, leaving the other getters to subclasses.
 * Some fixed strings are stored as hex and turned into text by decode.
 */
package cn.zenbedex.android.device.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SdkInfo implements DeviceReport {
    private static final String TAG = decode("146b72707f66", 0x2b);
    private List messages = new ArrayList();
    public Context context;
    public IdSourceListener listener;

    /**
     * sdk 信息提交
     *
     * @param context
     * @param listener
     */
    public SdkInfo(Context context, IdSourceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 解码
     */
    private static String decode(String encoded, int key) {
        // Each pair of hex digits becomes one byte. An odd trailing digit is dropped, and an empty
        // input fails at bytes[0] and ends in the catch.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            int index = 0;
            while (index < length) {
                int pos = index * 2;
                char high = chars[pos];
                int highNibble = "0123456789abcdef".indexOf(high);
                int lowNibble = "0123456789abcdef".indexOf(chars[pos + 1]);
                byte value = (byte) (highNibble << 4 | lowNibble);
                bytes[index] = value;
                index++;
            }
            // The first byte is XORed with 0x43 and each later byte with the previous output byte
            // and this mask; for example, key 0x31 gives mask 0x6f.
            byte mask = (byte) (key ^ 0x5e);
            byte previous, first;
            first = bytes[0];
            bytes[0] = (byte) (first ^ 0x43);
            previous = bytes[0];
            for (int i = 1; i < length; i++
            ) {
                byte current = bytes[i];
                bytes[i] = (byte) (previous ^ current ^ mask);
                previous = bytes[i];
            }
            String result = new String(bytes, "UTF-8");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    public void addError(Exception e) {
        messages.add(decode("065274697a6b72696e3b75", 0x31) + e);
    }

    public void addMessage(String msg) {
        messages.add(msg);
    }

    /**
     * 获取信息、经过处理的字段
     */
    @Override
    @Nullable
    public String getInfo() {
        // Every message, including the last, is followed by a newline. With no messages the result
        // is null, not an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            stringBuilder.append((String) iterator.next());
            stringBuilder.append('\n');
        }
        String str = stringBuilder.toString();
        if (TextUtils.isEmpty(str)) {
            str = null;
        }
        return str;
    }

    @Override
    @Nullable
    public String getErrorMessage() {
        return null;
    }
}
