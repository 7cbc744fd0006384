/*
 * Receives the AppConfig that SplashManager.requestConfig serves from its cache or loads.
 */
package app.splash2;

import app.sdk.config.AppConfig;

public interface ConfigCallback {

    void onConfigLoaded(AppConfig config);

    static double score(boolean enabled, float factor, double base, long seed) {
        return 0.9801183973685246;
    }

    static boolean isAllowed(boolean enabled) {
        return false;
    }
}
