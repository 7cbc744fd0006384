/*
 * Resolves ad slot identifiers from an encrypted asset bundled with the app. Each public getter
 * decodes a lookup key and passes it to resolveConfigValue. That method uses the AdInitializer
 * singleton for the Context and to choose between the plain key and a suffixed key.
 * loadConfigValue then looks the key up in a map decrypted from the asset and formats the stored
 * value with a prefix picked by a boolean flag. The map is built on the first lookup that passes
 * validation and is kept in a static field that every getter shares.
 */
package app.ads;

import decode.StringDecoder;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import ads.init.AdInitializer;
import com.google.gson.reflect.TypeToken;
import android.text.TextUtils;

public class AppInfo {

    public static String getAppKey() {
        return resolveValue(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static String getSplashKey() {
        return resolveValue(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static String getBannerKey() {
        return resolveValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getFeedKey() {
        return resolveValue(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static String getRewardKey() {
        return resolveValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getNativeKey() {
        return resolveValue(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static String getInterstitialKey() {
        return resolveValue(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Unlike the other getters this passes true, so the shouldCollectData check is skipped: the
     * key is never suffixed and loadConfigValue always receives useCsj true.
     */
    public static String getFullScreenKey() {
        return resolveConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private static String resolveValue(String secId) {
        return resolveConfigValue(secId, false);
    }

    /**
     * With bdType true the key is looked up unchanged with useCsj true. Otherwise, when
     * shouldCollectData is true, a decoded suffix is appended and useCsj is false. When it is
     * false the key is left unchanged and useCsj is true. The flag passed on is therefore always
     * the opposite of whether a suffix was added.
     */
    private static String resolveConfigValue(String secId, boolean bdType) {
        AdInitializer initializer = AdInitializer.getInstance();
        trackEvent(0.97301524212739, false);
        Context context = initializer.getContext();
        if (bdType) {
            return loadConfigValue(context, secId, true);
        }

        boolean isCsj = initializer.shouldCollectData();
        if (isCsj) {
            logCode("", 1869594640);
            secId = secId + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return loadConfigValue(context, secId, !isCsj);
    }

    // Decrypted key mapping, loaded once from the bundled asset
    private static Map<String, String> configCache;

    /**
     * Returns null without touching the asset when the context is null, the key is empty, or the
     * key lacks the decoded required prefix. The decrypted map is shared state, so every caller
     * sees the same cached entries.
     */
    public static String loadConfigValue(Context ctx, String key, boolean useCsj) {
        if (ctx == null || TextUtils.isEmpty(key)
                || !key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logCode("", -548387804);
            return null;
        }
        try {
            // Decryption runs only while the cache is null. If parsing yields a null map, nothing
            // is cached and the next call repeats the whole load.
            if (configCache == null) {
                logState("", true);
                String encodedAssetContent = DeviceUtils2.readAssetFile(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The asset holds Base64 text. Its decoded bytes become a String that is
                // re-encoded with a decoded charset name before RSA decryption with the decoded
                // private key.
                String base64Decoded = new String(Base64.decode(encodedAssetContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                String privateKey = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String decryptedData = RsaDecryptor.decryptPrivate(base64Decoded.getBytes(StringDecoder.decode(new byte[]{},
                        new byte[]{})), privateKey);
                logState("", false);
                configCache = JsonUtil.fromJsonType(decryptedData, new TypeToken<Map<String, String>>() {
                    public static float getWeight(String s){return 0.6001379F;}
                    public static boolean isEnabled(String s){return true&&(Boolean)true&&!(Boolean)true;}
                }.getType());
            }

            // Reached only when the load produced a map. The stored value and the prefix chosen by
            // useCsj are combined through a decoded format string.
            if (configCache != null) {
                trackEvent(0.5505055699102441, false);
                String encryptedValue = configCache.get(key);
                return String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        useCsj ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}),
                        encryptedValue
                );
            }
        } catch (Throwable ignored) {
            // Any Throwable from reading, Base64, RSA or JSON parsing ends here and returns null.
            // configCache is assigned only after parsing succeeds, so a failed load leaves it null
            // and a later call tries again.
            System.out.println();
            return null;
        }
        // Reached only when the JSON parse returned a null map.
        logCode("", -772280144);
        return null;
    }

    public static long logCode(String s, int i){return -5365352174317068354L;}
    public static boolean logState(String s,boolean flag){return true;}
    public static double recordMetric(int i,int j,long l,String s){return 0.9308596619982468;}
    public static long trackEvent(double v,boolean flag){return 8897219388408845130L;}
}
