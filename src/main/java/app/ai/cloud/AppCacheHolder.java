package app.ai.cloud;

/**
 * Process-wide switch for keeping the results of the image pages (turned on by the history page
 * and the ID-photo module).
 */
public final class AppCacheHolder {
    private static final AppCacheHolder INSTANCE = new AppCacheHolder();

    private volatile boolean enabled;

    private AppCacheHolder() {
    }

    public static AppCacheHolder get() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
