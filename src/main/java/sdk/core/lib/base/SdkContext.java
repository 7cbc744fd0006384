package sdk.core.lib.base;

import app.core.AppConfig;

/**
 * What the SDK parts know of the app they run in: for now whether it is a debug build.
 */
public final class SdkContext {

    private static final SdkContext INSTANCE = new SdkContext();

    private final Config config = new Config();

    private SdkContext() {
    }

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {

        private Config() {
        }

        /** The app's debug switch. */
        public boolean isDebug() {
            return AppConfig.isDebug;
        }
    }
}
