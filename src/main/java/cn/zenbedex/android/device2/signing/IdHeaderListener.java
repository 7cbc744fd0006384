package cn.zenbedex.android.device2.signing;

import android.text.TextUtils;

import cn.zenbedex.android.device.info.TaskConfig;
import cn.zenbedex.android.keys.BaseSigner;

import java.util.List;
import java.util.Map;

public class IdHeaderListener implements BaseSigner.HeaderListener {

    /**
     * Reads tag as lowercase hex pairs; an odd final character is ignored. Each byte after the
     * first is unchained using the previous decoded byte and a key from lockData. An empty tag
     * fails on the first byte and returns "".
     */
    private static String decode(String tag, int lockData) {
        try {
            int len = tag.length() / 2;
            char[] chars = tag.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ((("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1])));
            }
            byte xorData = (byte) ((0x22 ^ lockData));
            data[0] = (byte) (data[0] ^ 0x51);
            byte lastB = data[0];
            for (int i = 1; i < len; i++) {
                data[i] = (byte) (lastB ^ data[i] ^ xorData);
                lastB = data[i];
            }
            return new String(data, "UTF-8");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }


    @Override
    public void onHeaders(Map originHeads) {
        if (null == originHeads) return;
        try {
            List<String> entries = (List<String>) originHeads.get(decode("025770380f4d6165636d", 0x43));
            if (null != entries && entries.size() > 0) {
                int len = entries.size();
                for (int i = 0; i < len; i++) {
                    String item = entries.get(i);
                    if (item.contains(decode("0969786410", 0x4b))) {
                        String[] sd = item.split(decode("6a", 0x4a));
                        for (String itemvalue : sd) {
                            if (itemvalue.startsWith(decode("0920312d", 0x02))) {
                                // Drops the first five characters. A segment of exactly five gives
                                // an empty value and is skipped. The break ends only this entry,
                                // so a later entry can overwrite the value.
                                String ts = itemvalue.substring(5, itemvalue.length());
                                if (!TextUtils.isEmpty(ts)) {
                                    TaskConfig.getInstance().setId(ts);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
