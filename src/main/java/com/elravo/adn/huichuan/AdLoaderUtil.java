/*
 * Wraps the ad network's feed, reward-video and splash requests for the SDK's request engine. It
 * converts their listener events into two callback shapes: LoadCallback, and PriceCallback, which
 * reports ads with code -1 and a null message on success, or null ads with an error code and
 * message on failure. Each loader instance keeps its first successful result in its ads field, and
 * later requests hand that list straight back without fetching. On the fetch path onRequestAd
 * fires first, and failures are reported to the engine as stats before the callbacks hear of them.
 */
package com.elravo.adn.huichuan;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.api.FeedAdRequest;
import com.elravo.adn.huichuan.api.PreloadRequest;
import com.elravo.adn.huichuan.api.RewardVideoRequest;
import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.utils.ClickUtil;
import com.elravo.adn.huichuan.view.feed.FeedAd;
import com.elravo.adn.huichuan.view.feed.FeedAdListener;
import com.elravo.adn.huichuan.view.feed.NativeFeedAd;
import com.elravo.adn.huichuan.view.rewardvideo.AdsLoadedListener;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoAd;
import com.elravo.adn.huichuan.view.splash.SplashAdListener;
import com.elravo.adn.huichuan.view.splash.SplashAdWrapper;
import com.elravo.api.RequestInfo;
import com.elravo.api.SdkTestPlug;
import com.elravo.common.ISdkAdResponse;
import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.cache.AdCache;
import com.elravo.sdk.business.cache.AdCacheManager;
import com.elravo.sdk.business.cache.CacheAd;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.stats.StatsUtil;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdLoaderUtil<T> {

    /**
     * Public entry to buildFeedAds; the raw List it returns holds CacheAd entries, or is null.
     */
    public static List convertFeedAds(ServerAdnInfo serverAdnInfo, List<FeedAd> feedAds) {
        return buildFeedAds(serverAdnInfo, feedAds);
    }


    /**
     * Returns null for a null or empty input, and an empty list when no element is a NativeFeedAd,
     * because other FeedAd types are skipped. Each entry takes the placement and adn ids from
     * serverAdnInfo and the price parsed from the ad's data. It also gets a bid price of -1.0, the
     * highest int priority and the ad's own cache time.
     */
    @Nullable
    private static List<CacheAd> buildFeedAds(ServerAdnInfo serverAdnInfo, List<FeedAd> loadedAds) {
        if (loadedAds == null || loadedAds.isEmpty()) {
            return null;
        }

        List<CacheAd> wrapperList = new ArrayList<>();
        for (FeedAd feedAd : loadedAds) {
            if (!(feedAd instanceof NativeFeedAd)) {
                continue;
            }

            wrapperList.add(
                    new CacheAd.Builder()
                            .setPlacementId(serverAdnInfo.getPlacementId())
                            .setAdnPlacementId(serverAdnInfo.getAdnPlacementId())
                            .setAdnId(serverAdnInfo.getAdnId())
                            .setPrice(parsePrice(feedAd.getAdData()))
                            .setAd((NativeFeedAd) feedAd)
                            .setBidPrice(-1.0)
                            .setPriority(Integer.MAX_VALUE)
                            .setCacheTime(feedAd.getCacheTime())
                            .build()
            );
        }
        return wrapperList;
    }

    /**
     * A one-shot feed request with no loader state. Results go straight to sdkAdResponse. The
     * click config comes from AdEngine's ad context, not from an AdRequest.
     */
    public static void requestFeedAd(boolean hasRedPack, String requestId, String slotKey, @Nullable RequestInfo requestInfo, @Nullable Map<String, String> extraInfo, @NonNull final ISdkAdResponse sdkAdResponse) {
        AdSlot adSlot = new AdSlot.Builder()
                .setSlotKey(slotKey)
                .setRequestInfo(requestInfo)
                .setClickConfig(ClickUtil.getClickConfig(AdEngine.getAdContext()))
                .build();
        FeedAdRequest feedAdRequest = new FeedAdRequest();
        // hasRedPack and requestId pass through unchanged, and onSwitchResult is ignored, so only
        // loads and errors reach sdkAdResponse.
        feedAdRequest.requestAd(AdEngine.getContext(),
                hasRedPack,
                requestId,
                adSlot,
                requestInfo,
                extraInfo,
                new FeedAdListener() {
                    @Override
                    public void onAdLoaded(List<FeedAd> feedAds) {
                        sdkAdResponse.onResponseSuccess(feedAds);
                    }

                    @Override
                    public void onSwitchResult(boolean b) {
                    }


                    @Override
                    public void onError(int i, String s) {
                        sdkAdResponse.onResponseError(i, s);
                    }
                }


        );
    }

    /**
     * Reads appInfo.price as a decimal string. Returns -1 when adData or appInfo is null, when the
     * string is null or empty, or when parsing throws. For example, "12.5" gives 12.5 and "abc"
     * gives -1.
     */
    public static double parsePrice(AdData adData) {
        double price = -1;
        if (adData != null && adData.appInfo != null) {

            if (!TextUtils.isEmpty(adData.appInfo.price)) {
                try {
                    price = Double.parseDouble(adData.appInfo.price);
                } catch (Throwable e) {
                }
            }
        }
        return price;
    }

    /**
     * Loads reward-video ads for one adn config; the engine supplies the context, remote config,
     * request info and stat reporting.
     */
    public static class RewardVideoAdLoader {
        /**
         * Null until the first successful load. Only the success listener sets it, so after an
         * error the next request fetches again.
         */
        private List<RewardVideoAd> ads;
        @NonNull
        private ServerAdnInfo config;
        @NonNull
        private AdRequest engine;

        public RewardVideoAdLoader(@NonNull AdRequest requestEngine, @NonNull ServerAdnInfo adnInfo) {
            engine = requestEngine;
            config = adnInfo;
        }

        public void requestRewardVideoWithCallback(String slotKey, long adCount, @Nullable RequestInfo requestInfo, @NonNull LoadCallback<List<RewardVideoAd>> loadCallback) {
            // A cached list is delivered synchronously, and onRequestAd is not called.
            if (hasCachedAds()) {
                loadCallback.onAdLoaded(ads);
            } else {
                fetchRewardVideoAds(slotKey, adCount, requestInfo, null, loadCallback);
            }
        }

        public void requestRewardVideoWithPrice(String slotKey, long adCount, @Nullable RequestInfo requestInfo, @NonNull PriceCallback<List<RewardVideoAd>> priceCallback) {
            if (hasCachedAds()) {
                priceCallback.onPriceCallBack(ads, -1, null);
            } else {
                fetchRewardVideoAds(slotKey, adCount, requestInfo, priceCallback, null);
            }
        }

        /**
         * True once any load has succeeded, even if the list it received was empty.
         */
        public boolean hasCachedAds() {
            return ads != null;
        }

        /**
         * Callers in this class pass exactly one non-null callback, but both are handled.
         * onRequestAd runs before the request starts.
         */
        private void fetchRewardVideoAds(String slotKey, long adCount, @Nullable RequestInfo requestInfo,
                                         @Nullable PriceCallback<List<RewardVideoAd>> priceCallback,
                                         @Nullable LoadCallback<List<RewardVideoAd>> loadCallback) {
            if (priceCallback != null) {
                priceCallback.onRequestAd();
            }
            if (loadCallback != null) {
                loadCallback.onRequestAd();
            }

            RewardVideoRequest rewardVideoRequest = new RewardVideoRequest();

            boolean isEncryptRequest = engine.getAdContext().getSdkConfig().getEncryptRequest();
            rewardVideoRequest.requestAd(new AdSlot.Builder()
                            .setSlotKey(slotKey)
                            .setPlacementId(config.getPlacementId())
                            .setRemoteConfig(engine.getAdContext().getRemoteConfig())
                            .setAdCount(adCount)
                            .setEncryptRequest(isEncryptRequest)
                            .setDownloadStyle(getSplashDownloadStyle(engine, config))
                            .setRequestInfo(requestInfo)
                            .setRequireMobileNetworkDownloadConfirm(engine.getRequestInfo().requireMobileNetworkDownloadConfirm)
                            .setClickConfig(ClickUtil.getClickConfig(engine.getAdContext()))
                            .setAdRequest(engine)
                            .setAdnInfo(config)
                            .build(),
                    requestInfo,
                    new AdsLoadedListener() {
                        @Override
                        public void onAdsLoaded(List<RewardVideoAd> loadedAds) {
                            // Anything the callbacks throw is caught and sent to NHLogger, so a
                            // caller's exception does not escape into the request listener.
                            try {
                                ads = loadedAds;
                                if (priceCallback != null) {
                                    priceCallback.onPriceCallBack(ads, -1, null);
                                }
                                if (loadCallback != null) {
                                    loadCallback.onAdLoaded(ads);
                                }
                            } catch (Throwable t) {
                                NHLogger.sendException(t);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            try {
                                // The error stat is reported before either callback runs, and ads
                                // stays null.
                                engine.reportStat("adError", StatsUtil.buildErrorStats(config, null, errorCode, msg));
                                if (priceCallback != null) {
                                    priceCallback.onPriceCallBack(null, errorCode, msg);
                                }

                                if (loadCallback != null) {
                                    loadCallback.onError(errorCode, msg);
                                }
                            } catch (Throwable t) {
                                NHLogger.sendException(t);
                            }
                        }
                    });
        }
    }


    /**
     * Loads feed ads for one adn config. It reads from and writes to the engine's shared AdCache,
     * so ads cached by earlier loads of the same slot can be reused.
     */
    public static class FeedAdLoader {

        private AdCache cache;
        private List<FeedAd> ads;
        private ServerAdnInfo config;
        private AdRequest engine;

        public FeedAdLoader(@NonNull AdRequest requestEngine, @NonNull ServerAdnInfo serverAdnInfo) {
            config = serverAdnInfo;
            engine = requestEngine;
            cache = AdCacheManager.getCache(engine);
        }

        public void requestFeedAdsWithPrice(String slotKey, @Nullable RequestInfo requestInfo, int count,
                                            long expectTime, boolean isCacheFirst, @NonNull PriceCallback<List<FeedAd>> priceCallback) {
            if (hasCachedAds()) {
                priceCallback.onPriceCallBack(ads, -1, null);
            } else {
                fetchFeedAds(slotKey, requestInfo, count, expectTime, isCacheFirst, priceCallback, null);
            }
        }

        public void requestFeedAdsWithCallback(String slotKey, @Nullable RequestInfo requestInfo, int count,
                                               long expectTime, boolean isCacheFirst, @NonNull LoadCallback<List<FeedAd>> loadCallback) {
            if (hasCachedAds()) {
                loadCallback.onAdLoaded(ads);
            } else {
                fetchFeedAds(slotKey, requestInfo, count, expectTime, isCacheFirst, null, loadCallback);
            }
        }

        public boolean hasCachedAds() {
            return ads != null;
        }

        /**
         * Checks the shared cache for the slot, unlike hasCachedAds, which looks only at this
         * loader's own result.
         */
        public boolean isCached(String slotKey) {
            return cache.hasCache(slotKey);
        }

        private void fetchFeedAds(String slotKey, @Nullable RequestInfo requestInfo, int count,
                                  long expectTime, boolean isCacheFirst,
                                  @Nullable PriceCallback<List<FeedAd>> priceCallback,
                                  @Nullable LoadCallback<List<FeedAd>> loadCallback
        ) {
            if (priceCallback != null) {
                priceCallback.onRequestAd();
            }

            if (loadCallback != null) {
                loadCallback.onRequestAd();
            }

            // With isCacheFirst it takes up to count cached ads; otherwise it takes at most one,
            // and the rest is fetched.
            List localCache = cache.getAds(slotKey, isCacheFirst ? count : 1);
            // Cached ads alone satisfy the request only when the repetition switch is on and
            // enough ads were found: at least count with isCacheFirst, or at least one without it.
            // Example: count 3, isCacheFirst true and 2 cached ads gives 2 < 3, so the network
            // path runs.
            if (SdkTestPlug.getInstance().isRepetitionSwitchOn() && (isCacheFirst ? localCache.size() >= count : (localCache.size() > 0))) {
                engine.trackEvent(76, new String[]{config.getAdnName(), config.getAdnPlacementId()});
                // Delivery is posted through runOnThread with 2, so on this cache-hit path the
                // callbacks are not invoked inline from this method.
                ThreadUtil.runOnThread(2, new Runnable() {
                    @Override
                    public void run() {
                        ads = localCache;
                        if (priceCallback != null) {
                            priceCallback.onPriceCallBack(ads, -1, null);
                        }

                        if (loadCallback != null) {
                            loadCallback.onAdLoaded(ads);
                        }
                    }
                });
            } else {
                // Requests only the shortfall. Example: count 3 with 1 cached ad taken gives
                // fetchCount 2, whether or not isCacheFirst is set. With nothing cached it asks
                // for all 3.
                int fetchCount = (count - localCache.size());
                boolean isEncryptRequest = engine.getAdContext().getSdkConfig().getEncryptRequest();
                AdSlot adSlot = new AdSlot.Builder()
                        .setSlotKey(slotKey)
                        .setPlacementId(config.getPlacementId())
                        .setRemoteConfig(engine.getAdContext().getRemoteConfig())
                        .setAdCount(fetchCount)
                        .setEncryptRequest(isEncryptRequest)
                        .setExpectTime(expectTime)
                        .setDownloadStyle(getSplashDownloadStyle(engine, config))
                        .setRequestInfo(requestInfo)
                        .setRequireMobileNetworkDownloadConfirm(engine.getRequestInfo().requireMobileNetworkDownloadConfirm)
                        .setNeedSaveResponseData(engine.getRequestInfo().huiChuanNeedSaveResponseData)
                        .setNeedReadResponseDataFromLocal(engine.getRequestInfo().huiChuanNeedReadResponseDataFromLocal)
                        .setClickConfig(ClickUtil.getClickConfig(engine.getAdContext()))
                        .setEnableLongClick(engine.getRequestInfo().enableHcLongClick)
                        .setVerticalTypeDisplayRate(engine.getRequestInfo().verticalTypeDisplayRate)
                        .setAdRequest(engine)
                        .setAdnInfo(config)
                        .build();
                // isDrawNativeAd is set on the built slot directly rather than through the
                // builder.
                adSlot.isDrawNativeAd = engine.getRequestInfo().isDrawNativeAd;
                FeedAdRequest feedAdRequest = new FeedAdRequest();
                feedAdRequest.requestAd(AdEngine.getContext(),
                        false,
                        null,
                        adSlot,
                        requestInfo,
                        null,
                        new FeedAdListener() {
                            @Override
                            public void onSwitchResult(boolean b) {
                                try {
                                    // Tracks event 82 with the adn name and placement id, then
                                    // forwards the switch result to the engine.
                                    engine.trackEvent(82, new String[]{FeedAdLoader.this.config.getAdnName(), FeedAdLoader.this.config.getAdnPlacementId()});
                                    engine.setSwitchResult(b);
                                } catch (Throwable t) {
                                    NHLogger.sendException(t);
                                }
                            }

                            @Override
                            public void onAdLoaded(List<FeedAd> feedAds) {
                                try {
                                    // New ads go into the shared cache first and are then read
                                    // back for this slot, so the delivered list comes from the
                                    // cache, not directly from feedAds.
                                    cache.putAds(convertFeedAds(FeedAdLoader.this.config, feedAds));
                                    // With isCacheFirst it reads up to fetchCount more ads and
                                    // joins them to those taken earlier; otherwise it reads one.
                                    // Example: count 3 with 1 cached ad gives fetchCount 2, for up
                                    // to 3 in total.
                                    List list1 = cache.getAds(slotKey, isCacheFirst ? fetchCount : 1);
                                    localCache.addAll(list1);
                                    if (!localCache.isEmpty()) {
                                        ads = localCache;
                                        if (priceCallback != null) {
                                            priceCallback.onPriceCallBack(ads, -1, null);
                                        }
                                        if (loadCallback != null) {
                                            loadCallback.onAdLoaded(ads);
                                        }
                                    } else {
                                        // An empty result after the cache read goes through
                                        // onError with code 1001. That reports the stat and,
                                        // because localCache is empty, delivers the error.
                                        onError(1001, "hc fetch from cache error");
                                    }
                                } catch (Throwable t) {
                                    NHLogger.sendException(t);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                try {
                                    engine.reportStat("adError", StatsUtil.buildErrorStats(config, null, errorCode, msg));
                                    // A network error still ends in success when ads were taken
                                    // from the cache earlier. Those ads are delivered with code
                                    // -1, and the error appears only as a stat.
                                    if (!localCache.isEmpty()) {
                                        ads = localCache;
                                        if (priceCallback != null) {

                                            priceCallback.onPriceCallBack(ads, -1, null);
                                        }
                                        if (loadCallback != null) {
                                            loadCallback.onAdLoaded(ads);
                                        }
                                    } else {
                                        if (priceCallback != null) {

                                            priceCallback.onPriceCallBack(null, errorCode, msg);
                                        }

                                        if (loadCallback != null) {
                                            loadCallback.onError(errorCode, msg);
                                        }
                                    }
                                } catch (Throwable t) {
                                    NHLogger.sendException(t);
                                }
                            }
                        });

            }
        }
    }

    /**
     * Loads splash ads by three routes. requestSplashAds uses PreloadCache.requestAds, flags 14
     * and 15 use PreloadCache.loadAd, and other flags use a PreloadRequest.
     */
    public static class SplashAdLoader {
        @Nullable
        private List<SplashAdWrapper> ads;
        @NonNull
        private ServerAdnInfo config;
        @NonNull
        private AdRequest engine;

        public SplashAdLoader(@NonNull AdRequest requestEngine, @NonNull ServerAdnInfo serverAdnInfo) {
            config = serverAdnInfo;
            engine = requestEngine;
        }


        /**
         * Takes the PreloadCache request route with no flag check, and requires a non-null
         * RequestInfo.
         */
        public void requestSplashAds(@NonNull Context context, @NonNull AdSlot adSlot, @NonNull RequestInfo requestInfo, @NonNull LoadCallback<List<SplashAdWrapper>> callback) {
            if (hasCachedAds()) {
                callback.onAdLoaded(ads);
            } else {
                fetchSplashAdsFromHuichuanResponseBridge(context, adSlot, requestInfo, null, callback);
            }
        }

        public void requestSplashWithCallback(int flag, Context context, @NonNull AdSlot adSlot, @Nullable RequestInfo requestInfo, @NonNull LoadCallback<List<SplashAdWrapper>> callback) {
            if (hasCachedAds()) {
                callback.onAdLoaded(ads);
            } else {
                // Flags 14 and 15 read a single ad from PreloadCache; every other flag starts a
                // PreloadRequest.
                if (flag == 14 || flag == 15) {
                    fetchSplashAdsFromHuichuanResponse(flag, adSlot, null, callback);
                } else {
                    fetchSplashAdWithCallback(context, adSlot, requestInfo, null, callback);
                }
            }
        }

        public void requestSplashWithPrice(int flag, Context context, @NonNull AdSlot adSlot, @Nullable RequestInfo requestInfo, @NonNull PriceCallback<List<SplashAdWrapper>> priceCallback) {
            if (hasCachedAds()) {
                priceCallback.onPriceCallBack(ads, -1, null);
            } else {
                if (flag == 14 || flag == 15) {
                    fetchSplashAdsFromHuichuanResponse(flag, adSlot, priceCallback, null);
                } else {
                    fetchSplashAdWithCallback(context, adSlot, requestInfo, priceCallback, null);
                }
            }
        }



        public boolean hasCachedAds() {
            return ads != null;
        }

        private void fetchSplashAdWithCallback(@NonNull Context context, @NonNull AdSlot adSlot, @Nullable RequestInfo requestInfo,
                                               @Nullable PriceCallback<List<SplashAdWrapper>> priceCallback,
                                               @Nullable LoadCallback<List<SplashAdWrapper>> callback
        ) {
            if (priceCallback != null) {
                priceCallback.onRequestAd();
            }
            if (callback != null) {
                callback.onRequestAd();
            }

            new PreloadRequest(context).requestAd(adSlot, false, requestInfo, new SplashAdListener() {
                @Override
                public void onLoaded(List<SplashAdWrapper> adWrappers) {
                    try {
                        // Storing the wrappers here makes later requests on this loader return
                        // them without fetching.
                        ads = adWrappers;
                        if (priceCallback != null) {
                            priceCallback.onPriceCallBack(ads, -1, null);
                        }
                        if (callback != null) {
                            callback.onAdLoaded(ads);
                        }
                    } catch (Throwable t) {
                        NHLogger.sendException(t);
                    }
                }

                @Override
                public void onError(@NonNull ErrorCode errorCode) {
                    try {
                        int code = errorCode.getCode();
                        String msg = errorCode.getMessage();
                        engine.reportStat("adError", StatsUtil.buildErrorStats(config, null, code, msg));
                        if (priceCallback != null) {

                            priceCallback.onPriceCallBack(null, code, msg);
                        }

                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    } catch (Throwable t) {
                        NHLogger.sendException(t);
                    }
                }
            });
        }

        /**
         * 获取开屏广告的预缓存
         */
        private void fetchSplashAdsFromHuichuanResponse(int adType, @NonNull AdSlot adSlot,
                                                        @Nullable PriceCallback<List<SplashAdWrapper>> priceCallback,
                                                        @Nullable LoadCallback<List<SplashAdWrapper>> loadCallback) {
            if (priceCallback != null) {
                priceCallback.onRequestAd();
            }

            if (loadCallback != null) {
                loadCallback.onRequestAd();
            }

            // Flag 14 maps to show type "1"; any other flag reaching here (15 from the callers)
            // maps to "2".
            String showType = adType == 14 ? "1" : "2";
            PreloadCache.getInstance().loadAd(showType, adSlot, new PreloadCache.LoadCallback<SplashAdWrapper>() {
                @Override
                public void onSuccess(@NonNull SplashAdWrapper wrapper) {
                    try {
                        // The single ad is wrapped in a fresh list that is never stored in ads.
                        // hasCachedAds therefore stays false, and the next request for these flags
                        // reads PreloadCache again.
                        List<SplashAdWrapper> adWrappers = new ArrayList<>();
                        adWrappers.add(wrapper);

                        if (priceCallback != null) {
                            priceCallback.onPriceCallBack(adWrappers, -1, null);
                        }
                        if (loadCallback != null) {
                            loadCallback.onAdLoaded(adWrappers);
                        }
                    } catch (Throwable t) {
                        NHLogger.sendException(t);
                    }
                }

                @Override
                public void onError(@NonNull ErrorCode errorCode) {
                    try {
                        int code = errorCode.getCode();
                        String msg = errorCode.getMessage();

                        engine.reportStat("adError", StatsUtil.buildErrorStats(config, null, code, msg));
                        if (priceCallback != null) {
                            priceCallback.onPriceCallBack(null, code, msg);
                        }

                        if (loadCallback != null) {
                            loadCallback.onError(code, msg);
                        }
                    } catch (Throwable t) {
                        NHLogger.sendException(t);
                    }
                }
            });

        }

        private void fetchSplashAdsFromHuichuanResponseBridge(@NonNull Context context, @NonNull AdSlot adSlot, @NonNull RequestInfo requestInfo,
                                                              @Nullable PriceCallback<List<SplashAdWrapper>> priceCallback,
                                                              @Nullable LoadCallback<List<SplashAdWrapper>> callback
        ) {
            if (priceCallback != null) {
                priceCallback.onRequestAd();
            }
            if (callback != null) {
                callback.onRequestAd();
            }

            PreloadCache.getInstance().requestAds(requestInfo, adSlot, context, new PreloadCache.LoadCallback<List<SplashAdWrapper>>() {
                @Override
                public void onSuccess(@NonNull List<SplashAdWrapper> wrappers) {
                    try {
                        // The list is created on the first success, then cleared and refilled, so
                        // ads holds exactly the latest wrappers in the same list object.
                        if (ads == null) {
                            ads = new ArrayList<>();
                        }
                        ads.clear();
                        ads.addAll(wrappers);
                        if (priceCallback != null) {
                            priceCallback.onPriceCallBack(ads, -1, null);
                        }
                        if (callback != null) {
                            callback.onAdLoaded(ads);
                        }
                    } catch (Throwable t) {
                        NHLogger.sendException(t);
                    }
                }

                @Override
                public void onError(@NonNull ErrorCode errorCode) {
                    try {
                        int code = errorCode.getCode();
                        String msg = errorCode.getMessage();

                        Map<String, Object> map = StatsUtil.buildErrorStats(config, null, code, msg);
                        // The error detail's string form is added when present, and the stat is
                        // reported as "adPreloadError" rather than "adError".
                        if (errorCode.getDetail() != null) {
                            map.put("adFetchErrorDetail", errorCode.getDetail().toString());
                        }
                        engine.reportStat("adPreloadError", map);
                        if (priceCallback != null) {
                            priceCallback.onPriceCallBack(null, code, msg);
                        }

                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    } catch (Throwable t) {
                        NHLogger.sendException(t);
                    }
                }
            });

        }
    }


    /**
     * Reads an int from remote config keyed by the engine's slot key, the adn id and
     * "hcsdk_splash_download_style", with 0 as the default. The feed and reward-video slots use it
     * too.
     */
    public static int getSplashDownloadStyle(@NonNull AdRequest requestEngine, @NonNull ServerAdnInfo serverAdnInfo) {
        return requestEngine.getAdContext().getRemoteConfig().getInt(requestEngine.getSlotKey(), serverAdnInfo.getAdnId(), "hcsdk_splash_download_style", 0);
    }

    /**
     * In this class, onRequestAd fires just before a fetch and never for an already-held result.
     */
    public interface LoadCallback<T> {
        void onAdLoaded(T ads);

        void onError(int code, String message);

        void onRequestAd();
    }

    /**
     * A single method carries both outcomes: ads with code -1 and a null message on success, or
     * null ads with the error code and message on failure.
     */
    public interface PriceCallback<T> {
        void onPriceCallBack(T ads, int code, String message);

        void onRequestAd();
    }
}
