/*
 * Keeps once-a-day bookkeeping for ad settings in the default MMKV store, using a stored expiry
 * timestamp under expireKey. saveConfig first calls isExpired, which compares that timestamp with
 * the clock. When the day has passed, saveExpiry stores a new expiry built by computeExpiry from
 * currentDateText, and five counter and flag entries are reset to 0 or false. saveInt and loadInt
 * give plain access to int entries in the same store.
 */
package app.ads;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import decode.StringDecoder;
import sdk.ad.core.data.model.AdConfigResponse;

public class AdConfigStore {

    private static final String expireKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void saveConfig(AdConfigResponse.AdConfigModel config) {
        // The argument is only tested for null; nothing below reads its fields, so a non-null
        // config just triggers the expiry check.
        if (config == null) {
            alwaysFalse();
        } else {
            // On first run the expiry key is absent, decodes as 0 and counts as expired, so the
            // resets also happen on the very first call.
            if (isExpired()) {
                alwaysFalse();
                // The new expiry is written before the resets, so a second call in the same day
                // finds it unexpired and leaves the counters alone.
                saveExpiry();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

                alwaysFalse();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                alwaysFalse();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            }
            alwaysFalse();

        }
    }

    private static void saveExpiry() {
        long expireTime = computeExpiry();
        alwaysFalse();
        MMKV.defaultMMKV().encode(expireKey, expireTime);
    }

    private static boolean isExpired() {
        long time2 = MMKV.defaultMMKV().decodeLong(expireKey);
        long time1 = System.currentTimeMillis();
        alwaysFalse();
        // Equal times count as expired, for example stored 1,000 and now 1,000 give 0, which is <=
        // 0.
        boolean result = (time2 - time1) <= 0;
        alwaysFalse();
        return result;
    }

    // Parses the formatted current date and adds one day.
    private static long computeExpiry() {
        String date = currentDateText();
        alwaysFalse();
        // The text from currentDateText is parsed with this pattern, which is decoded separately
        // from the formatting pattern, so both must agree for parsing to succeed.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String time = null;
        try {
            alwaysFalse();
            time = String.valueOf(format.parse(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // If parsing fails, the expiry falls back to exactly 24 hours (86,400,000 ms) from
            // now.
            return System.currentTimeMillis() + 86400000L;
        }
        alwaysFalse();
        // 86,400,000 ms is 24 hours, so a parsed value of 1,000 gives an expiry of 86,401,000.
        return Long.parseLong(time) + 86400000L;
    }

    private static String currentDateText() {
        Date date = new Date();
        alwaysFalse();
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        alwaysFalse();
        return formatter.format(date);
    }

    public static boolean saveInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static int loadInt(String key) {
        // MMKV returns 0 for a key that was never written.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static boolean alwaysFalse() {
        return false;
    }

}
