/*
 * Implements AdRequestHandler for one activity. Each request method builds AdRequestParams, gets a
 * loader from AdLoaderFactory or the AdSdk factory, and, if that loader is also an AdSlotBinder,
 * binds a callback that forwards success or error to the caller's callback. The status checks and
 * getAdInfo share one lookup: app.ads.AdLoader.loadAd resolves a code and an integer type to
 * source info, and that source's channel and id key the adcache.AdLoader cache. Every request
 * method returns this so calls can be chained.
 */
package ad.cache;

import android.app.Activity;

import ads.AdRequestHandler;
import ads.AdSlotBinder;
import ads.FeedAdLoader;
import ads.InterstitialAdLoader;
import ads.NativeAdBinder;
import ads.NativeAdLoader;
import ads.RewardAdLoader;
import ads.RewardVideoLoader;
import ads.SplashAdLoader;

import app.ads3.AdLoaderFactory;
import app.adsdk.callback.AdResultCallback;

import decode.StringDecoder;

import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.AdResult;

/** Requests ads of the various formats and reports the outcome to a callback. */
public class AdLoader implements AdRequestHandler {

    /**
     * Supplies the display metrics for the width-based requests and is passed to every loader
     * factory call; it is set once in the constructor.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    /** Checks whether an ad for the code and type is cached. */
    private boolean isAdValid(String adCode, int type) {
        // A null lookup means no source resolves for this code and type, so the check returns
        // false without touching the cache.
        AdSourceInfo adInfo = app.ads.AdLoader.loadAd(adCode, type);
        if (adInfo == null) return false;
        String channel = adInfo.getChannel();
        String adKey = adInfo.getAdId();
        // A missing ad id becomes an empty key so that the cache lookup always receives a non-null
        // string.
        if (adKey == null) adKey = "";
        return adcache.AdLoader.hasCachedAd(channel, type, adKey);
    }

    @Override
    public AdRequestHandler requestAd(String adCode, AdRequestCallback callback) {
        try {
            // Example: a 1080 px wide screen at density 2.75 gives 76 * 2.75 + 0.5 = 209.5, cast
            // to 209, so the view width is 871 px; the accepted height is passed as 0.
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            // Screen width minus a 76dp margin
            int viewWidth = widthPixels
                    - (int) (activity.getResources().getDisplayMetrics().density * 76.0f + 0.5f);
            AdRequestParams adParams = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(viewWidth, 0)
                    .build();
            // The loader must also implement AdSlotBinder; only then is the request bound, and the
            // callback is told the outcome later through that binding.
            NativeAdBinder loader = AdLoaderFactory.createFullscreenLoader(adParams, activity);
            if (loader instanceof AdSlotBinder) {
                AdSlotBinder binder = (AdSlotBinder) loader;
                binder.bindSlot(new AdResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) callback.onError(errorCode, errorMsg);
                    }
                });
            } else {
                // Any other loader type is reported at once as error 500 with a decoded message,
                // before this method returns.
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
            // silent
        }
        // This is also reached after an exception is caught above, and in that case the callback
        // may have received nothing.
        return this;
    }

    @Override
    public AdRequestHandler requestBanner(String adCode, AdRequestCallback callback) {
        try {
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            // Screen width minus a 76dp margin
            int viewWidth = widthPixels
                    - (int) (activity.getResources().getDisplayMetrics().density * 76.0f + 0.5f);
            AdRequestParams adParams = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(viewWidth, 0)
                    .build();
            // Uses the same width calculation as requestAd; only the loader differs, here coming
            // from createDefaultChannelLoader.
            FeedAdLoader loader = AdLoaderFactory.createDefaultChannelLoader(adParams, activity);
            if (loader instanceof AdSlotBinder) {
                AdSlotBinder binder = (AdSlotBinder) loader;
                binder.bindSlot(new AdResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) callback.onError(errorCode, errorMsg);
                    }
                });
            } else {
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
            // silent
        }
        return this;
    }

    @Override
    public boolean isReady(String adCode) {
        // The integer type selects the lookup category, so the same code checked with another type
        // can give a different answer.
        return isAdValid(adCode, 7);
    }

    @Override
    public AdRequestHandler requestReward(String adCode, AdRequestCallback callback) {
        // Unlike the two width-based requests there is no try block here, so an exception from the
        // factory or the binder reaches the caller.
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        SplashAdLoader loader = AdLoaderFactory.createLoaderByAdCode(adParams, activity);
        if (loader instanceof AdSlotBinder) {
            AdSlotBinder binder = (AdSlotBinder) loader;
            binder.bindSlot(new AdResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (callback != null) callback.onError(errorCode, errorMsg);
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public boolean isLoaded(String adCode) {
        return isAdValid(adCode, 3);
    }

    @Override
    public boolean isExpired(String adCode) {
        return isAdValid(adCode, 4);
    }

    @Override
    public boolean isCached(String adCode) {
        return isAdValid(adCode, 1);
    }

    @Override
    public AdRequestHandler requestSplash(String adCode, AdRequestCallback callback) {
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Uses createRewardVideoLoader; which loader serves each request is fixed by these factory
        // calls, not by the method names.
        RewardVideoLoader loader = AdLoaderFactory.createRewardVideoLoader(adParams, activity);
        if (loader instanceof AdSlotBinder) {
            AdSlotBinder binder = (AdSlotBinder) loader;
            binder.bindSlot(new AdResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (callback != null) callback.onError(errorCode, errorMsg);
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public boolean isBlocked(String adCode) {
        return isAdValid(adCode, 5);
    }

    @Override
    public AdRequestHandler requestNative(String adCode, AdRequestCallback callback) {
        // Sets interaction type 1 instead of an accepted view size, unlike the other requests.
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        InterstitialAdLoader loader = AdLoaderFactory.createDrawLoader(adParams, activity);
        if (loader instanceof AdSlotBinder) {
            AdSlotBinder binder = (AdSlotBinder) loader;
            binder.bindSlot(new AdResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (callback != null) callback.onError(errorCode, errorMsg);
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /** Looks up the cached ad result for the code and type. */
    @Override
    public AdResult getAdInfo(int type, String adCode) {
        // When no source resolves, the result is a negative AdResult with a null second value and
        // the requested type; otherwise the cache's own result is returned unchanged.
        AdSourceInfo adInfo = app.ads.AdLoader.loadAd(adCode, type);
        if (adInfo == null) {
            return new AdResult(false, null, type);
        }
        String channel = adInfo.getChannel();
        String adKey = adInfo.getAdId();
        // As in isAdValid, a missing ad id becomes an empty key before the cache lookup.
        if (adKey == null) adKey = "";
        return adcache.AdLoader.fetchCached(channel, type, adKey);
    }

    /** Loads through the shared factory, optionally via its slot-based loader. */
    @Override
    public AdRequestHandler requestWithRetry(String adCode, boolean withSlotId, AdRequestCallback callback) {
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        NativeAdLoader loader;
        if (withSlotId) {
            // The slot id is passed as null; in AdFactoryImpl this method also calls setParam(1)
            // on adParams before it delegates.
            loader = ads.AdSdk.getAdFactory().createNativeLoaderForSlot(adParams, null, activity);
        } else {
            // Both branches go through AdSdk.getAdFactory(), so the registered factory, not
            // AdLoaderFactory directly, chooses the loader.
            loader = ads.AdSdk.getAdFactory().createNativeLoader(adParams, activity);
        }
        if (loader instanceof AdSlotBinder) {
            AdSlotBinder binder = (AdSlotBinder) loader;
            binder.bindSlot(new AdResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (callback != null) callback.onError(errorCode, errorMsg);
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public AdRequestHandler requestFeed(String adCode, AdRequestCallback callback) {
        // A feed request is the non-slot path of requestWithRetry, so it shares that method's
        // fixed size and error handling.
        return requestWithRetry(adCode, false, callback);
    }

    @Override
    public boolean isPreloaded(String adCode) {
        // Uses lookup type 0, the same check isDisabled makes, so the two always return the same
        // answer for the same code.
        return isAdValid(adCode, 0);
    }

    @Override
    public boolean isDisabled(String adCode) {
        return isAdValid(adCode, 0);
    }

    @Override
    public AdRequestHandler requestExpress(String adCode, AdRequestCallback callback) {
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Built with createSplashLoader, the same factory call that
        // AdFactoryImpl.createRewardAdLoader makes.
        RewardAdLoader loader = AdLoaderFactory.createSplashLoader(adParams, activity);
        if (loader instanceof AdSlotBinder) {
            AdSlotBinder binder = (AdSlotBinder) loader;
            binder.bindSlot(new AdResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (callback != null) callback.onError(errorCode, errorMsg);
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }
}
