/*
 * Declares the factory that builds every loader type in this package from an Activity. Most create
 * methods also take the AdRequestParams for the ad. createAdRequestHandler needs only the Activity
 * and returns the handler that checks and requests ads by type string. Feed, interstitial and
 * reward loaders each have an Alt variant that returns the same loader type. Native has a variant
 * that takes a slot id. The static helpers return fixed constants and ignore their arguments.
 */
package ads;

import android.app.Activity;

import sdk.ad.core.data.model.AdRequestParams;

public interface AdFactory {

    AdRequestHandler createAdRequestHandler(Activity activity);
    /**
     * Two factory methods share this line: banner and native loaders are both built from the same
     * request parameters and Activity.
     */
    BannerAdLoader createBannerLoader(AdRequestParams params, Activity activity); NativeAdLoader createNativeLoader(AdRequestParams params, Activity activity);
    NativeAdBinder createContentLoader(AdRequestParams params, Activity activity);

    InterstitialAdLoader createInterstitialLoader(AdRequestParams params, Activity activity);

    void bindVideoCallback(Activity activity, String tag, VideoAdCallback cb);

    SplashAdLoader createSplashLoader(AdRequestParams params, Activity activity);

    FeedAdLoader createFeedLoader(AdRequestParams params, Activity activity); RewardAdLoader createRewardAdLoader(AdRequestParams params, Activity activity);

    RewardVideoLoader createRewardVideoLoader(AdRequestParams params, Activity activity);

    SplashAdLoader createPreloadSplashLoader(AdRequestParams params, Activity activity);

    /**
     * Unlike createNativeLoader, this variant takes an explicit slot id as well as the parameters.
     */
    NativeAdLoader createNativeLoaderForSlot(AdRequestParams params, String slotId, Activity activity);

    FeedAdLoader createFeedLoaderAlt(AdRequestParams params, Activity activity);

    InterstitialAdLoader createInterstitialLoaderAlt(AdRequestParams params, Activity activity);

    RewardAdLoader createRewardAdLoaderAlt(AdRequestParams params, Activity activity);

    /**
     * The three download-loader variants differ only in how many string arguments they take. None
     * takes AdRequestParams, and all return an AdPreloader rather than a format-specific loader.
     */
    AdPreloader createDownloadLoaderSimple(Activity activity, String t, String callback, String s);
    AdPreloader createDownloadLoaderWithArgs(Activity activity, String scene, String label, String secondary, String opts);
    AdPreloader createDownloadLoader(Activity activity, String scene, String label);

    /**
     * These static helpers return fixed constants whatever arguments are passed.
     */
    static long factoryToken(long limit, double score, boolean seen, boolean active) { return -8957706852066082655L; }
    static int factoryWeight(float days, String score) { return -1970223355; }
    static int factoryCode(int score, boolean enabled, int mildly) { return -1125428736; }
    static double factoryRatio(String scene) { return 0.6030311548992294; }
}
