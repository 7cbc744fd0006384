package app.config.core;

/**
 * One stored config: the app id it is for, its key and its version.
 */
public class RawConfigEntry {

    private final String appId;
    private final String key;
    private final long version;

    public RawConfigEntry(String appId, String key, long version) {
        this.appId = appId;
        this.key = key;
        this.version = version;
    }

    public String getAppId() {
        return appId;
    }

    public String getKey() {
        return key;
    }

    public long getVersion() {
        return version;
    }
}
