/*
 * Tracks a request count per URL in preferences and uses that count as a sampling percentage.
 * record stores a hex timestamp and a count under a key built from a decoded prefix and a digest
 * of the URL. getCount reads that value back and discards it after a day. shouldSample compares a
 * random number from 0 to 99 against the count.
 */
package cn.zenbedex.android.core.config;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.core.util.DigestUtil;
import cn.zenbedex.android.device.PrefStore;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * <pre>
 *     desc  : 请求频率记录存储
 * </pre>
 */
public class RateLimiter {
    private final static String KEY_PREFIX = decode("370a535454511d180d0107", 63);

    /**
     * 获取已发送次数，信息存在一天以上时返回 0
     * @param context 上下文
     * @param urlStr  域名
     * @return  发送次数
     */
    public static int getCount(Context context, String urlStr) {
            String key = buildKey(urlStr);

        String count = PrefStore.getValue(context, key, "");

        if (TextUtils.isEmpty(count)) {
            return 0;
            }

        if (count.contains(decode("6765", 64))) {
            // The hex timestamp written by record sits before the separator, and the decimal count
            // starts two characters after it.
            int i = count.indexOf(decode("6742", 103));
            String hour = count.substring(i + 2);

            int counts = 0;
            String date = count.substring(0, i);

            long ts = 0;
            try {
                // Base 16 matches Long.toHexString in record. If the timestamp does not parse, ts
                // stays 0, the entry looks older than a day, and the method returns 0.
                ts = Long.parseLong(date, 16);
                counts = Integer.parseInt(hour);
            } catch (Exception e) {
                // count 格式异常, 作为新请求处理
                }

            // 24 * 60 * 60 * 1000 = 86,400,000 fits in an int, so the int product does not
            // overflow.
            if ((System.currentTimeMillis() - ts) > 24 * 60 * 60 * 1000) {
                // 信息超过一天, reset
                return 0;
            }

            return counts;
            }
        return 0;
    }

    /**
     * 构造存储的key
     * @param url 请求url
     * @return 存储的key
     */
    private static String buildKey(String url) {
        return decode("375b020505004c495c505614", 110) + DigestUtil.digestString(url);
    }

    /**
     * Same decoding scheme as the other classes here, with first-byte mask 0x43 and key i ^ 0x25.
     */
    private static String decode(String s, int i) {
        try {
            int len = s.length() / 2;
            char[] achar = s.toCharArray();
            byte[] abyte = new byte[len];
            for (int i1 = 0; i1 < len; i1++) {
                int pos = i1 * 2;
                abyte[i1] = (byte) ("0123456789abcdef".indexOf(achar[pos]) << 4 |
                        "0123456789abcdef".indexOf(achar[pos + 1]));
                }
            byte necessary = (byte) (i ^ 0x25);
            abyte[0] ^= 0x43;
            byte tmpTransfer = abyte[0];
            for (int i1 = 1; i1 < len; i1++) {
                tmpTransfer = (abyte[i1] ^= tmpTransfer ^ necessary);
                }
            return new String(abyte, "UTF-8");
            } catch (Exception e) {
            e.printStackTrace();
            }
        return "";
    }

    public static void record(Context context, String urlStr, long timestamp, int count) {
        String key = buildKey(urlStr);

        // The timestamp is written in hex, so getCount must parse it with radix 16.
        String value = String.format(Locale.US, decode("666b6a3d3c7c", 24),
                Long.toHexString(timestamp),
                count);
        PrefStore.putValue(context, key, value);
    }

    private static boolean isSampled(float percent) {
        // nextInt(100) returns 0 to 99, so a count of 0 never samples and 100 or more always does.
        // For example, a count of 30 samples about 30% of calls. A new SecureRandom is created on
        // every call.
        return new SecureRandom().nextInt(100) < percent;
    }

    /**
     * 0-99 的随机数是否小于过去24小时内记录的请求次数
     * @param context 上下文
     * @param url     请求地址
     * @return true: 随机数小于记录的次数
     */
    public static boolean shouldSample(Context context, String url) {
        return RateLimiter.isSampled(RateLimiter.getCount(context, url));
    }
}
