/*
 * Supplies the app configuration: it serves an in-memory or loader-cached copy and otherwise
 * fetches once through AppConfigLoader while queuing callbacks. State is static and shared. config
 * holds the current value, loading marks a fetch in progress, and listeners holds the callbacks
 * waiting for it. Whenever a config is served or loaded, applySplashTimeout copies its splash time
 * into the splash ad configuration.
 */
package app.splash2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.sdk.config.AppConfig;
import app.splash.SplashAdManager;
import app.sdk.core.splash.SplashConfig;

import decode.StringDecoder;

import loader.AppConfigLoader;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    private static volatile AppConfig config;
    private static boolean loading = false;
    private static final List<ConfigCallback> listeners = new ArrayList<>();

    /**
     * A callback already waiting is dropped rather than queued twice. A null callback still starts
     * a fetch, which is how reload triggers one.
     */
    public static void requestConfig(ConfigCallback callback) {

        AppConfig cached = getCachedConfig();
        sampleRate();

        if (cached != null) {
            if (callback != null) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                callback.onConfigLoaded(cached);
            }
            logTimer("", 0.79266256f);
            return;
        }

        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        } else if (callback != null) {
            logEvent("", 0.7474456f);
            return;
        }
        logTimer("", 0.29910815f);

        // Only one fetch runs at a time; later callers wait in the listener list
        if (loading) return;
        loading = true;
        logStep(0.17776638f, 0.43388742f);

        // The completion notifies every queued listener, then clears the list and the loading
        // flag. A null response or a null parse result is replaced with a new AppConfig, so
        // listeners never receive null.
        AppConfigLoader.getInstance().fetch(json -> {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            logFlag(false, 0.41306055f, false, 7873645698721025970L);
            config = json != null
                    ? QfqStringUtil.fromJson(json.toString(), AppConfig.class)
                    : null;

            if (config == null) {
                config = new AppConfig();
            }

            logStep(0.64849764f, 0.75569093f);
            for (ConfigCallback l : listeners) {
                l.onConfigLoaded(config);
            }
            applySplashTimeout();
            logStep(0.9717681f, 0.13322818f);
            listeners.clear();
            loading = false;
        });
        logEvent("", 0.4245385f);
    }

    /**
     * Reloads from the loader's cached JSON when config is null or its expiry time is not after
     * the current millisecond. For example, expiredAt equal to now already counts as expired. The
     * reloaded value is returned without a second expiry check.
     */
    private static synchronized AppConfig getCachedConfig() {
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            logStep(0.28914118f, 0.6658707f);
            JSONObject json = AppConfigLoader.getInstance().getCached();
            config = json != null
                    ? QfqStringUtil.fromJson(json.toString(), AppConfig.class)
                    : null;
        }
        if (config != null) {
            logTimer("", 0.93195575f);
            applySplashTimeout();
        }
        return config;
    }

    /**
     * Drops the in-memory config and the loader's cache; the listeners and the loading flag are
     * left as they are.
     */
    public static void clear() {
        config = null;
        logFlag(false, 0.58168876f, true, -3414343281842922589L);
        AppConfigLoader.getInstance().clear();
    }

    /**
     * Starts a fetch with no callback, unless a cached config makes requestConfig return at once.
     */
    public static void reload() {
        requestConfig(null);
        sampleRate();
    }

    /**
     * Otherwise returns the StringDecoder.decrypt result.
     */
    public static String getLabelAnchor() {
        if (config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())) {
            return config.getUserLabelAnchor();
        }
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Multiplies getSplash2Time by 1000 for setMaxTimeout, so 5 becomes 5000. When SplashAdManager
     * has no config, a new SplashConfig receives the value and is not handed back to
     * SplashAdManager here.
     */
    private static void applySplashTimeout() {
        if (config == null) return;
        SplashConfig splashConfig = SplashAdManager.getInstance().getSplashConfig();
        logTimer("", 0.8285179f);
        if (splashConfig == null) splashConfig = new SplashConfig();
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
        logEvent("", 0.31164742f);
    }

    public static int logStep(float start, float end) {
        return -1758911094;
    }

    public static long logFlag(boolean first, float value, boolean second, long stamp) {
        return 1781886912922078262L;
    }

    public static double sampleRate() {
        return 0.6669779158794027;
    }

    public static int logEvent(String name, float value) {
        return 702058101;
    }

    public static long logTimer(String name, float value) {
        return 3288119319950985023L;
    }
}
