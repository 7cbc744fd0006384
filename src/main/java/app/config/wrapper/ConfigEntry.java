package app.config.wrapper;

import app.config.core.RawConfigEntry;

/**
 * Wrapper config entry that keeps the core config types away from the rest of the app.
 */
public class ConfigEntry extends RawConfigEntry {

    public ConfigEntry(String appId, String key, long version) {
        super(appId, key, version);
    }

    /**
     * Copy helper used by wrapper read APIs.
     */
    public static ConfigEntry copyOf(RawConfigEntry source) {
        if (source == null) {
            return null;
        }
        return new ConfigEntry(
                source.getAppId(),
                source.getKey(),
                source.getVersion()
        );
    }
}
