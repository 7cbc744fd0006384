/*
 * Copies caller options into the shared static Settings and ValueHolder fields. It fills a missing
 * partner code and app name from key info, clamps sizes and timeouts, maps a collect-level string
 * to 0, 1 or 2, picks a base URL, and splits an integer mask into boolean flags. load must run
 * before code that reads those static fields. decode turns the embedded hex constants into strings
 * for comparison and URL building. check and isEmptyValue form a separate validation path that
 * returns false in release builds and throws when the app is debuggable.
 */
package cn.zenbedex.android.core.config;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.config.detect.DebugChecker;
import cn.zenbedex.android.keys.ValueHolder;
import cn.zenbedex.android.keys.provider.KeyInfoProvider;
import cn.zenbedex.android.keys.settings.Settings;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.KeyInfoReader;

public class ConfigLoader {

    // Decodes a hex string whose bytes are chained with a rolling XOR key.
    private static String decode(String encoded, int key) {
        try {
            // Two hex characters make one byte, so a 20-character input yields 10 bytes.
            byte[] bytes = new byte[(encoded.length() / 2)];
            char[] chars = encoded.toCharArray();
            for (int index = 0; index < bytes.length; index++) {
                int pos = index * 2;
                bytes[index] = (byte) ((("0123456789abcdef".indexOf(chars[pos]) << 4) | "0123456789abcdef".indexOf(chars[pos + 1])) & 255);
            }
            // Because the key is XORed with 63, a key of 63 gives a mask of 0, leaving only the
            // previous-byte chaining.
            byte mask = (byte) (key ^ 63);
            // An empty input has no first byte, so this throws and the catch returns an empty
            // string.
            bytes[0] = (byte) (bytes[0] ^ 80);
            byte previous = bytes[0];
            for (int index = 1; index < bytes.length; index++) {
                // Each byte is unmasked with the already decoded previous byte, so the bytes must
                // be processed in order from index 1.
                byte current = (byte) (bytes[index] ^ previous ^ mask);
                previous = current;
                bytes[index] = current;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Picks the base URL from the environment, the custom domain or the enterprise URL.
    private static void initDefaults() {
        StringBuilder stringBuilder;
        int key;
        String encoded;
        // With no custom domain, the environment selects the base URL; if neither value matches,
        // baseUrl keeps whatever it held before.
        if (TextUtils.isEmpty(Settings.domain)) {
            if (decode("20617e687275747e6562", 92).equals(Settings.environment)) {
                key = 70;
                encoded = "3865797d7a306c7935743a326f27366860646933397268223776736f647f7432203e";
                ValueHolder.baseUrl = decode(encoded, key);
            } else if (decode("23312c29252e34", 28).equals(Settings.environment)) {
                key = 100;
                encoded = "38475b5f58124e5b124d5f4a4d5c0101405a52584a401b1b504a001554514d465d5610021c";
                ValueHolder.baseUrl = decode(encoded, key);
            }
        } else {
            // With a custom domain, one of two suffixes is appended to it, depending on whether
            // the domain contains a decoded marker.
            if (Settings.domain.contains(decode("3130383c316b612a30", 30))) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(Settings.domain);
                key = 106;
                encoded = "7f1b5a5f434853581e0c12";
            } else {
                stringBuilder = new StringBuilder();
                stringBuilder.append(Settings.domain);
                key = 119;
                encoded = "7f0647425e554e451f242f5f174a5541474d41030c515449";
            }
            stringBuilder.append(decode(encoded, key));
            ValueHolder.baseUrl = stringBuilder.toString();
        }
        // This runs last, so a non-empty enterprise URL overrides both branches above.
        if (!TextUtils.isEmpty(Settings.enterpriseUrl)) {
            ValueHolder.baseUrl = Settings.enterpriseUrl;
        }
    }

    public static void load(TDOption option) {
        Settings.partnerCode = option.getPartnerCode();
        Settings.appName = option.getAppName();
        // The fallback runs before the copy into ValueHolder, so ValueHolder receives the filled
        // value.
        if (TextUtils.isEmpty(Settings.partnerCode)) {
            Settings.partnerCode = KeyInfoReader.getPartnerCode(KeyInfoProvider.getKeyInfo());
        }
        ValueHolder.partnerCode = Settings.partnerCode;
        if (TextUtils.isEmpty(Settings.appName)) {
            Settings.appName = KeyInfoReader.getAppName(KeyInfoProvider.getKeyInfo());
        }
        Settings.environment = option.getEnvironment();
        Settings.waitTime = option.getWaitTime();
        // This is a floor of 5120, so a requested 1000 becomes 5120.
        Settings.blackBoxMaxSize = Math.max(option.getBlackBoxMaxSize(), 5120);
        Settings.domain = option.getDomain();
        Settings.customProcessName = option.getCustomProcessName();
        Settings.enterpriseUrl = option.getEnterpriseUrl();
        Settings.customFilePath = option.getCustomFilePath();
        Settings.apkSignedSha256 = option.getApkSignedSHA256();
        Settings.applicationIdSha256 = option.getApplicationIdSHA256();
        String collectLevel = option.getCollectLevel();
        String encodedLevel = "1c";
        // A collect level that matches none of the three values leaves Settings.collectLevel
        // unchanged.
        if (decode(encodedLevel, 70).equals(collectLevel)) {
            Settings.collectLevel = 0;
        } else {
            encodedLevel = "1d";
            if (decode(encodedLevel, 45).equals(collectLevel)) {
                Settings.collectLevel = 1;
            } else {
                encodedLevel = "18";
                if (decode(encodedLevel, 47).equals(collectLevel)) {
                    Settings.collectLevel = 2;
                }
            }
        }
        // This is a floor of 2000, so a requested 500 becomes 2000.
        Settings.httpTimeout = Math.max(option.getHttpTimeout(), 2000);
        ValueHolder.tdChannel = option.getTDChannel();
        Settings.appKey = option.getAppKey();
        // This must come after environment, domain and enterpriseUrl are assigned, because
        // initDefaults reads them.
        initDefaults();
        int mask = option.getMask();
        // Each flag tests one bit, so a mask of 10 (binary 1010) sets only flag2 and flag8.
        Settings.flag2 = (mask & 2) != 0;
        Settings.flag8 = (mask & 8) != 0;
        Settings.flag10 = (mask & 16) != 0;
        Settings.flag20 = (mask & 32) != 0;
        Settings.flag100 = (mask & 256) != 0;
        Settings.flag1 = (mask & 1) != 0;
        Settings.flag200 = (mask & 512) != 0;
        Settings.flag40 = (mask & 64) != 0;
        Settings.flag800 = (mask & 2048) != 0;
        Settings.flag2000 = (mask & 8192) != 0;
    }

    /**
     * A non-empty value returns true. An empty one returns false in non-debuggable apps and throws
     * with the given message in debuggable ones.
     */
    public static boolean check(Context context, Object value, String message) {
        if (!isEmptyValue(value)) {
            return true;
        }
        if (!DebugChecker.isDebuggable(context)) {
            return false;
        }
        throw new IllegalArgumentException(message);
    }

    /**
     * Only null and the empty string count as empty; any other object, whatever its contents, is
     * treated as present.
     */
    private static boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        }
        if ((value instanceof String) && TextUtils.isEmpty((String) value)) {
            return true;
        }
        return false;
    }
}
