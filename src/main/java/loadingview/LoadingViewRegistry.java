package loadingview;

import loading.CombineImageModule;

/**
 * Holds the app-wide provider of loading-state views that pages use.
 */
public class LoadingViewRegistry {
    private static volatile CombineImageModule.ViewProvider provider;

    public static void register(CombineImageModule.ViewProvider viewProvider) {
        provider = viewProvider;
    }
}
