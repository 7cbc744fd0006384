package remoteconfig;

import org.json.JSONObject;

import loader.AppConfigLoader;

/**
 * Reads one numbered item of the app's remote config: the object the config holds under the
 * item's number (its value under "parameters"), or null when the config has none.
 */
public class ConfigRequest {

    /** Gets the item, or null. */
    public interface Callback {
        void onResult(JSONObject data);
    }

    public void fetch(int key, Callback callback) {
        AppConfigLoader.getInstance().load(config -> {
            if (callback != null) {
                callback.onResult(config == null ? null : config.optJSONObject(String.valueOf(key)));
            }
        });
    }
}
