/*
 * Builds the ad loader object for each ad format: native, splash, interstitial, reward, feed,
 * banner, full-screen video and waterfall preloaders. Each public entry point fetches an
 * AdSourceInfo from AdLoader, either by the request's ad code or by a platform-level lookup with a
 * type number, and passes it to a channel dispatcher. Each dispatcher returns null when the
 * activity is null or AdInitializer reports ads disabled, and most also return null when the SDK
 * risk state is enabled or limited. Otherwise the dispatcher picks a concrete adapter by comparing
 * the source's channel with decoded constants. Callers must handle null, which also comes back
 * when the source has no ad id or its channel matches nothing.
 */
package app.ads3;

import android.app.Activity;

import app.ads.AdLoader;
import app.ads.DeviceUtils2;

import ads.init.AdInitializer;

import ads.AdPreloader;
import ads.AdRequestHandler;
import ads.BannerAdLoader;
import ads.FeedAdLoader;
import ads.InterstitialAdLoader;
import ads.NativeAdBinder;
import ads.NativeAdLoader;
import ads.RewardAdLoader;
import ads.RewardVideoLoader;
import ads.SplashAdLoader;

import ad.cache.AnythinkInterstitialAdapter;
import ad.cache.AnythinkInterstitialAdapter2;
import ad.cache.WaterfallAdLoader;
import ad.cache.ExpressBannerAd;
import ad.cache.FullScreenVideoAd;
import ad.cache.InterstitialAd;
import ad.cache.MediationFeedAd;
import ad.cache.NativeAdAdapter;
import ad.cache.PangleFeedAd;
import ad.cache.HuaweiSplashAd;
import ad.cache.RewardVideoAdapter;
import ad.cache.AnythinkRewardVideoAdapter;
import ad.cache.RewardVideoPresenter;
import ad.cache.CsjSplashAd;
import ad.cache.VivoSplashAd;
import ad.cache.SplashAdAdapter;
import ad.cache.VideoAdAdapter;

import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;

import decode.StringDecoder;

public class AdLoaderFactory {

    /**
     * Returns the ad.cache.AdLoader implementation, not the app.ads.AdLoader this class uses for
     * source lookups. No enable or risk check is applied on this path.
     */
    public static AdRequestHandler createSdkHelper(Activity activity) {
        return new ad.cache.AdLoader(activity);
    }

    /**
     * Shared gate read by every dispatcher. When it returns false, each dispatcher returns null
     * before it looks at the risk state or the ad source.
     */
    private static boolean isAdEnabled() {
        return AdInitializer.getInstance().isAdEnabled();
    }

    /**
     * Looks up the source for type 1, the type every native entry point here passes, using the
     * request's ad code. It then routes the source through the native dispatcher.
     */
    public static NativeAdLoader createNativeLoader(AdRequestParams request, Activity activity) {
        AdSourceInfo ad = AdLoader.loadAd(request.getAdCode(), 1);
        recordSample(0.878343f, 0.4776705f);
        return createNativeForChannel(ad, request, activity);
    }

    /**
     * Same splash dispatch as createLoaderByAdCode, except the source comes from the
     * platform-level lookup for type 5 instead of the request's ad code.
     */
    public static SplashAdLoader createLoader(AdRequestParams request, Activity activity) {
        AdSourceInfo ad = AdLoader.loadPlatformAd(5);
        recordSample(0.057588577f, 0.6141381f);
        return createChannelLoader(ad, request, activity);
    }

    /**
     * Splash dispatcher. An adapter can be built only when the activity is non-null, ads are
     * enabled, the risk state is neither enabled nor limited, and the source has an ad id.
     */
    private static SplashAdLoader createChannelLoader(AdSourceInfo ad, AdRequestParams request,
                                                      Activity activity) {
        if (activity == null) {
            getStatusCode(459180301, -363406973);
            return null;
        }
        if (!isAdEnabled()) return null;
        // Both risk flags lead to null. checkEnabled is called with true, so its result depends on
        // that argument as well as on the SDK state.
        if (ads.AdSdk.getRiskState().checkEnabled(true) || ads.AdSdk
                .getRiskState().isLimited()) {
            recordSample(0.044127345f, 0.8450997f);
        } else {
            if (DeviceUtils2.hasAdId(ad)) {
                // Pick the adapter that matches the ad's channel
                String channel = ad.getChannel();
                // getChannel() is dereferenced directly, so a source that passes hasAdId with a
                // null channel throws NullPointerException here. The first match returns
                // VideoAdAdapter, the second AnythinkInterstitialAdapter2, and any other channel
                // falls through to null.
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getRetryCount();
                    return new VideoAdAdapter(request, ad, activity);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new AnythinkInterstitialAdapter2(request, ad, activity);
                }
            }
            return null;
        }

        return null;
    }

    /**
     * Splash entry point that resolves the source from the request's ad code with type 5 rather
     * than from the platform lookup.
     */
    public static SplashAdLoader createLoaderByAdCode(AdRequestParams request, Activity activity) {
        AdSourceInfo ad = AdLoader.loadAd(request.getAdCode(), 5);
        resolveTag(false);
        return createChannelLoader(ad, request, activity);
    }

    /**
     * Native dispatcher. Unlike the others, it also refuses to build when the risk state reports
     * isRunning. It can return one of four adapters, chosen in order by the first channel constant
     * that matches.
     */
    private static NativeAdLoader createNativeForChannel(AdSourceInfo ad, AdRequestParams request,
                                                         Activity activity) {
        if (activity == null) return null;
        if (!isAdEnabled()) {
            resolveTag(true);
            return null;
        }
        NativeAdLoader loader = null;
        if (!(ads.AdSdk.getRiskState().checkEnabled(true) || ads.AdSdk
                .getRiskState().isLimited())) {
            recordSample(0.2620678f, 0.97126627f);
            if (!ads.AdSdk.getRiskState().isRunning() && DeviceUtils2.hasAdId(ad)) {
                String channel = ad.getChannel();
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    loader = new CsjSplashAd(request, ad, activity);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getRetryCount();
                    loader = new SplashAdAdapter(request, ad, activity);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    loader = new VivoSplashAd(request, ad, activity);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getRetryCount();
                    loader = new HuaweiSplashAd(request, ad, activity);
                }
            }
            // loader stays null when isRunning is true, the source lacks an ad id, or no channel
            // matched, so this return can be null even on the permitted branch.
            return loader;
        }

        return null;
    }

    /**
     * Interstitial entry point using the platform-level source for type 3. createDrawLoader
     * reaches the same dispatcher via the request's ad code.
     */
    public static InterstitialAdLoader createVideoLoader(AdRequestParams request,
                                                         Activity activity) {
        AdSourceInfo ad = AdLoader.loadPlatformAd(3);
        getStatusCode(1149908077, 1896085978);
        return createVideoChannelLoader(ad, request, activity);
    }

    public static InterstitialAdLoader createDrawLoader(AdRequestParams request,
                                                        Activity activity) {
        AdSourceInfo ad = AdLoader.loadAd(request.getAdCode(), 3);
        resolveTag(false);
        return createVideoChannelLoader(ad, request, activity);
    }

    /**
     * Public so callers that already hold an AdSourceInfo can skip the lookup. Only two channels
     * are recognised: the first yields AnythinkInterstitialAdapter, the second InterstitialAd.
     */
    public static InterstitialAdLoader createVideoChannelLoader(AdSourceInfo ad,
                                                                AdRequestParams request, Activity activity) {
        if (activity == null) {
            recordSample(0.33297032f, 0.06282729f);
            return null;
        }
        if (!isAdEnabled()) return null;
        resolveTag(true);
        if (ads.AdSdk.getRiskState().checkEnabled(true) || ads.AdSdk
                .getRiskState().isLimited()) {
            return null;
        }
        resolveTag(true);
        if (DeviceUtils2.hasAdId(ad)) {
            String channel = ad.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new AnythinkInterstitialAdapter(request, ad, activity);
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new InterstitialAd(request, ad, activity);
            }
        }
        recordSample(0.41848242f, 0.9965535f);
        return null;
    }

    /**
     * Reward entry point by ad code with type 4. It passes a decoded type string, while
     * createSplashFallback passes null for the same parameter.
     */
    public static RewardAdLoader createSplashLoader(AdRequestParams request, Activity activity) {
        AdSourceInfo ad = AdLoader.loadAd(request.getAdCode(), 4);
        resolveTag(false);
        return createSplashLoaderFor(ad,
                request, StringDecoder.decode(new byte[]{}, new byte[]{}),
                activity);

    }

    public static RewardAdLoader createSplashFallback(AdRequestParams request, Activity activity) {
        AdSourceInfo ad = AdLoader.loadPlatformAd(4);
        resolveTag(false);
        return createSplashLoaderFor(ad, request, null, activity);
    }

    /**
     * Reward dispatcher with three channel branches, tried in order: RewardVideoPresenter,
     * AnythinkRewardVideoAdapter, then RewardVideoAdapter. A null ad source or an unmatched
     * channel ends in null.
     */
    public static RewardAdLoader createSplashLoaderFor(AdSourceInfo ad, AdRequestParams request,
                                                       String type, Activity activity) {
        if (activity == null) {
            resolveTag(true);
            return null;
        }
        if (!isAdEnabled()) return null;
        resolveTag(true);
        if (ads.AdSdk.getRiskState().checkEnabled(true) || ads.AdSdk
                .getRiskState().isLimited()) {
            return null;
        }
        getStatusCode(1191521631, 839464971);
        if (DeviceUtils2.hasAdId(ad)) {
            String channel = ad.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoPresenter(request, ad, activity);
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getRetryCount();
                return new AnythinkRewardVideoAdapter(request, ad, activity);
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdapter(request, ad, activity);
            }
        }
        getStatusCode(572843190, -44375838);
        return null;
    }

    /**
     * Full-screen video dispatcher. It checks only the activity, the enable flag and the ad id
     * plus one channel, with no risk-state check. The boolean passed to FullScreenVideoAd is
     * always true on this path.
     */
    public static RewardVideoLoader createLoaderWithPosition(AdSourceInfo ad, AdRequestParams request,
                                                             String type, Activity activity) {
        if (activity == null) return null;
        getStatusCode(1243627558, 1784843157);
        if (!isAdEnabled()) return null;
        if (DeviceUtils2.hasAdId(ad)
                && ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            resolveTag(true);
            return new FullScreenVideoAd(request, ad, activity, true);
        }
        recordSample(0.076820314f, 0.11716181f);
        return null;
    }

    /**
     * Tries the platform-level native source first. Only when that is null does it fall back to a
     * lookup by the request's ad code and positionCode. The fallback source is then marked with a
     * decoded label via setSource before dispatch. If both lookups return null, the null source
     * goes to the dispatcher, where hasAdId decides.
     */
    public static NativeAdLoader createNativeWithPosition(AdRequestParams request,
                                                          String positionCode, Activity activity) {
        AdSourceInfo ad = AdLoader.loadPlatformAd(1);
        getStatusCode(-1502576947, 499475136);
        if (ad == null) {
            ad = AdLoader.loadPositionAd(request.getAdCode(), positionCode, 1);
            if (ad != null) {
                ad.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        computeRatio(-8558817778838303964L, false);
        return createNativeForChannel(ad, request, activity);
    }

    /**
     * Returns a feed loader built from the platform-level source for type 0.
     * createDefaultChannelLoader does the same from the request's ad code.
     */
    public static FeedAdLoader createInterstitialLoader(AdRequestParams request,
                                                        Activity activity) {
        AdSourceInfo ad = AdLoader.loadPlatformAd(0);
        recordSample(0.08662933f, 0.31276685f);
        return createLoaderForChannel(request, ad, activity);
    }

    /**
     * An empty positionCode returns null before any lookup. Otherwise the type-7 position source
     * is passed to createLoaderWithPosition with a null type, so the result is either a
     * FullScreenVideoAd or null.
     */
    public static RewardVideoLoader createBannerWithPosition(AdRequestParams request,
                                                             String positionCode, Activity activity) {
        if (activity == null) {
            computeRatio(2606332317042073587L, false);
            return null;
        }
        if (!isAdEnabled()) return null;
        RewardVideoLoader loader = null;
        computeRatio(475338971474516455L, true);
        if (DeviceUtils2.isEmpty(positionCode)) {
            return null;
        }
        resolveTag(true);
        AdSourceInfo ad = AdLoader.loadPositionAd(request.getAdCode(), positionCode, 7);
        if (DeviceUtils2.hasAdId(ad)) {
            loader = createLoaderWithPosition(ad, request, null, activity);
        }
        return loader;
    }

    /**
     * The strictest risk gate here: a paused state also blocks. The source comes from
     * loadPositionTypeAd with type 0, and any source with an ad id yields MediationFeedAd whatever
     * its channel.
     */
    public static NativeAdBinder createFullscreenLoader(AdRequestParams request,
                                                        Activity activity) {
        if (activity == null) {
            getRetryCount();
            return null;
        }
        if (!isAdEnabled()) return null;
        getRetryCount();
        if (ads.AdSdk.getRiskState().checkEnabled(true) || ads.AdSdk
                .getRiskState().isLimited() || ads.AdSdk.getRiskState().isPaused()) {
            return null;
        }
        recordSample(0.6288398f, 0.0055093765f);
        AdSourceInfo ad = AdLoader.loadPositionTypeAd(request.getAdCode(), 0);
        if (DeviceUtils2.hasAdId(ad)) {
            computeRatio(5814343252544661708L, true);
            return new MediationFeedAd(request, ad, activity);
        }
        return null;
    }

    /**
     * Banner loader for type 2 by ad code. Only one channel is accepted; any other channel, a
     * missing ad id or a risk flag leaves loader null.
     */
    public static BannerAdLoader createBannerLoader(AdRequestParams request, Activity activity) {
        if (activity == null) {
            getRetryCount();
            return null;
        }
        if (!isAdEnabled()) return null;
        getRetryCount();
        BannerAdLoader loader = null;
        if (!(ads.AdSdk.getRiskState().checkEnabled(true) || ads.AdSdk
                .getRiskState().isLimited())) {
            computeRatio(-2782947035159165669L, false);
            AdSourceInfo ad = AdLoader.loadAd(request.getAdCode(), 2);
            if (DeviceUtils2.hasAdId(ad)
                    && ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                loader = new ExpressBannerAd(request, ad, activity);
            }
        }
        return loader;
    }

    /**
     * Full-screen video by the request's ad code with type 7. The platform id derived from the
     * source's channel is passed as the type argument to createLoaderWithPosition.
     */
    public static RewardVideoLoader createRewardVideoLoader(AdRequestParams request,
                                                            Activity activity) {
        if (activity == null) {
            getStatusCode(-377276518, -144068001);
            return null;
        }
        if (!isAdEnabled()) return null;
        RewardVideoLoader loader = null;
        computeRatio(-1752171215324498992L, true);
        AdSourceInfo ad = AdLoader.loadAd(request.getAdCode(), 7);
        getStatusCode(-588131733, -828739231);
        if (DeviceUtils2.hasAdId(ad)) {
            resolveTag(false);
            String type = AdLoader.getPlatformId(ad.getChannel());
            resolveTag(true);
            loader = createLoaderWithPosition(ad, request, type, activity);
        }
        resolveTag(false);
        return loader;
    }

    /**
     * The three preloader factories differ only in how many strings they pass to the
     * WaterfallAdLoader constructor (two, three or four). None of them applies the enable or risk
     * checks.
     */
    public static AdPreloader createPreloader(Activity activity, String first, String second) {
        return new WaterfallAdLoader(activity, first, second);
    }

    public static AdPreloader createExtendedPreloader(Activity activity, String first,
                                                      String second, String third) {
        return new WaterfallAdLoader(activity, first, second, third);
    }

    public static AdPreloader createFullPreloader(Activity activity, String first, String second,
                                                  String third, String fourth) {
        return new WaterfallAdLoader(activity, first, second, third, fourth);
    }

    public static FeedAdLoader createDefaultChannelLoader(AdRequestParams request,
                                                          Activity activity) {
        AdSourceInfo ad = AdLoader.loadAd(request.getAdCode(), 0);
        return createLoaderForChannel(request, ad, activity);
    }

    /**
     * Feed dispatcher. It tests checkEnabled first, then isLimited or isPaused, and each returns
     * null. With an ad id, the first channel yields PangleFeedAd and the second NativeAdAdapter;
     * anything else yields null.
     */
    public static FeedAdLoader createLoaderForChannel(AdRequestParams request, AdSourceInfo ad,
                                                      Activity activity) {
        if (activity == null) {
            getStatusCode(1181286562, 821963410);
            return null;
        }
        if (!isAdEnabled()) return null;
        if (ads.AdSdk.getRiskState().checkEnabled(true)) {
            return null;
        }
        recordSample(0.87164164f, 0.12291306f);
        if (ads.AdSdk.getRiskState().isLimited() || ads.AdSdk
                .getRiskState().isPaused()) return null;
        getStatusCode(-725694607, 395964092);
        if (DeviceUtils2.hasAdId(ad)) {
            String channel = ad.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new PangleFeedAd(request, ad, activity);
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getRetryCount();
                return new NativeAdAdapter(request, ad, activity);
            }
        }
        computeRatio(9022472360659406110L, false);
        return null;
    }

    public static String resolveTag(boolean z) {
        return "";
    }

    public static int getRetryCount() {
        return -1120432659;
    }

    public static void recordSample(float test1, float test2) {
    }

    public static int getStatusCode(int test1, int test2) {
        return 406732480;
    }

    public static float computeRatio(long testL, boolean testZ) {
        return 0.6127991f;
    }
}
