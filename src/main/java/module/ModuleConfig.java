package module;

/**
 * Switches of the app's common modules, supplied by the application (CommonApplication.getAppConfig)
 * and kept by ModuleConfigHolder: whether ads show, whether data is cached, whether crash reporting
 * runs and whether it runs in debug mode.
 */
public class ModuleConfig {

    private boolean showAds = true;
    private boolean cacheEnabled;
    private boolean enabled = true;
    private boolean debugMode;

    public ModuleConfig setShowAds(boolean showAds) {
        this.showAds = showAds;
        return this;
    }

    public ModuleConfig setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /** Whether crash reporting starts (on unless the app turns it off). */
    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
