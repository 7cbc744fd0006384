package loader;

import org.json.JSONObject;

import app.config.remote.ConfigCallback;
import app.config.remote.RemoteConfigCache;

/**
 * The app's remote config (a JSON object of switches: splash ad type, coin and captcha switches,
 * free counts ...), as the screens ask for it. Loading, storing and expiry are RemoteConfigCache's;
 * this keeps the config last handed out, so that it can be read at once and dropped.
 */
public final class AppConfigLoader {

    private static final AppConfigLoader INSTANCE = new AppConfigLoader();

    private volatile JSONObject cached;

    private AppConfigLoader() {
    }

    public static AppConfigLoader getInstance() {
        return INSTANCE;
    }

    /** Hands the config to the callback: at once when held, else once the server answered (null on failure). */
    public void load(ConfigCallback callback) {
        RemoteConfigCache.getInstance().requestConfig(config -> {
            if (config != null) {
                cached = config;
            }
            if (callback != null) {
                callback.onConfigLoaded(config);
            }
        });
    }

    /** Same as load. */
    public void fetch(ConfigCallback callback) {
        load(callback);
    }

    /** Same as load. */
    public void whenLoaded(ConfigCallback callback) {
        load(callback);
    }

    /** Same as load. */
    public void loadConfig(ConfigCallback callback) {
        load(callback);
    }

    /** Same as load. */
    public void onConfigLoaded(ConfigCallback callback) {
        load(callback);
    }

    /** The config last handed out; null before the first load or after clear. */
    public JSONObject getCached() {
        return cached;
    }

    /** Drops the held config; the next read waits for a load. */
    public void clear() {
        cached = null;
    }
}
