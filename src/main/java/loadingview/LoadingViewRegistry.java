package loadingview;

import loading.LoadingStateViews;

/**
 * Holds the app-wide provider of loading-state views that pages use.
 */
public class LoadingViewRegistry {
    private static volatile LoadingStateViews.ViewProvider provider;

    public static void register(LoadingStateViews.ViewProvider viewProvider) {
        provider = viewProvider;
    }
}
