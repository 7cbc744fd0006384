/*
 * Stores and reads preference entries through PrefStore, using key strings that are decoded at
 * each call. saveConfig writes Formats.TIME together with the current time in milliseconds, and
 * reset writes an empty value. getTimestamp, isExpired and getToken each read getConfig and split
 * it around decoded separators. verify passes a string to a native check and throws only when
 * DebugChecker reports a debuggable build.
 */
package cn.zenbedex.android.core.config;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.base.common.Formats;
import cn.zenbedex.android.config.detect.DebugChecker;
import cn.zenbedex.android.device.PrefStore;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellErrors;

import java.util.Locale;

/**
 * <pre>
 *     desc  : 处理配置类存储
 * </pre>
 */
public class ConfigStore {

    public static String getConfig(Context context) {
        return PrefStore.getValue(context, decode("774c15104d47", 85), "");
    }

    /**
     * Uses the same hex and chained-XOR scheme as the other decoders in this package, with
     * first-byte mask 3 and key i ^ 9. A failure prints the stack trace and returns an empty
     * string.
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
            byte necessary = (byte) (i ^ 9);
            abyte[0] ^= 3;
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

    /**
     * 保存带当前时间戳的配置
     *
     * @param context 上下文
     */
    public static void saveConfig(Context context) {
        // The milliseconds are written in decimal, which is the form getTimestamp later parses
        // with Long.parseLong.
        long time = System.currentTimeMillis();
        String timestamp = String.valueOf(time);
        String t = String.format(Locale.US, decode("2638396e6f38", 103),
                Formats.TIME,
                timestamp);
        PrefStore.putValue(context, decode("77267f7a272d", 63),
                t);
    }

    /**
     * 校验参数, 不合法时由 ErrorPolicy 决定是否抛出异常
     */
    public static void verify(Context context, String s) {
        // An empty argument throws only in debuggable builds. Otherwise execution continues, and
        // the native check still runs on the empty value.
        if (TextUtils.isEmpty(s)) {
            if (DebugChecker.isDebuggable(context)) throw new IllegalArgumentException(ShellErrors.Messages.EMPTY_ARGUMENT.message());
        }
        // The native result is cast to boolean. A null result is handled the same way as false.
        Object o = HelperJNI.invoke(58, new Object[]{s});
        if(o != null) {
            if(!(boolean)o) {
                if (DebugChecker.isDebuggable(context)) throw new IllegalArgumentException(ShellErrors.Messages.INVALID_ARGUMENT.message());
            }
        } else {
            if(DebugChecker.isDebuggable(context)) throw new IllegalArgumentException(ShellErrors.Messages.INVALID_ARGUMENT.message());
        }
    }

    /**
     * 将存储项重置为空
     *
     * @param context 上下文
     */
    public static void reset(Context context) {
        // Writes an empty value instead of removing the key.
        PrefStore.putValue(context, decode("7751080d505a", 72), "");
    }

    /**
     * 获取存储的config里的时间戳
     *
     * @return 时间戳 (没有则为0)
     */
    public static long getTimestamp(Context context) {
        String config = getConfig(context);

        if (TextUtils.isEmpty(config)) {
            return 0;
        }

        if (config.contains(decode("2757", 94))) {
            // Parsing starts two characters past the match. If the number does not parse, the
            // exception is swallowed and the method falls through to return 0.
            int i = config.indexOf(decode("2747", 78));

            config = config.substring(i + 2);
            try {
                return Long.parseLong(config);
            } catch (Throwable ignore) {
                // ignore
            }
        }

        return 0;
    }

    /**
     * config是否过期
     *
     * @param context 上下文
     * @return true:过期  false:未过期
     */
    public static boolean isExpired(Context context) {
        String config = getConfig(context);

        if (TextUtils.isEmpty(config)) {
            return true;
        }

        if (config.contains(decode("277e", 119))) {
            long ts = getTimestamp(context);
            // The limit is 60 * 60 * 2 * 1000 = 7,200,000 ms, or two hours. A missing or
            // unparsable timestamp gives 0, so the age equals the current epoch time and the entry
            // counts as expired.
            return (System.currentTimeMillis() - ts) > (60 * 60 ) * 2 * 1000L;

        }
        return true;
    }

    public static String getToken(Context context) {
        String config = getConfig(context);

        if (TextUtils.isEmpty(config)) {
            return "";
        }

        if (config.contains(decode("2701", 8))) {
            int i = config.indexOf(decode("2710", 25));
            // Returns the text before the separator. An empty result means either nothing was
            // stored or the separator was not found.
            return config.substring(0, i);
        }
        return "";
    }
}
