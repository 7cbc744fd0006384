/*
 * Adapts a host-supplied custom native ad loader to the SDK's native ad source flow. The
 * constructor gets a loader from the global creator, wraps it in AdWrapper, and registers a
 * lifecycle listener that turns loader callbacks into base-class notifications. loadAd asks the
 * wrapper to load; after a non-empty result, buildAdapters turns each ad into an AdData-backed
 * rendered adapter, queues it and records it in adapterMap. Click, show and destroy use that map
 * to link an ad and its adapter. notifyBid sends feedback for queued adapters that won, and the
 * first loaded ad supplies per-source floor prices.
 */
package com.elravo.adn.custom;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.custom.feedback.FeedbackBuilder;
import com.elravo.adn.huichuan.feedback.FeedbackReporter;
import com.elravo.api.AdError;
import com.elravo.api.customadn.nativead.ICustomNativeAd;
import com.elravo.api.customadn.nativead.ICustomNativeAdListener;
import com.elravo.api.customadn.nativead.ICustomNativeAdLoader;
import com.elravo.api.customadn.nativead.ICustomNativeAdLoaderCreator;
import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.AdnRenderedNativeAdapter;
import com.elravo.sdk.business.adn.BaseNativeAdn;
import com.elravo.sdk.business.bidding.BiddingAdapters;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.fetchad.FetchAdOptions;
import com.elravo.sdk.business.fetchad.FloorPriceInfo;
import com.elravo.sdk.util.AdnUtils;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.StringUtils2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

public class CustomNativeAdn extends BaseNativeAdn<ICustomNativeAd> {
    private static final String TAG = "CustomNativeAdn";

    /**
     * Links each loaded ad to the adapter built from it; filled in buildAdapters, read by the
     * click and show callbacks, and searched by value in destroy. An ad missing from the map gives
     * a null adapter to the notify calls.
     */
    private final Map<ICustomNativeAd, AdnAdapter> adapterMap = new HashMap<>();
    /**
     * Stays null when the constructor returns early; destroy, isReadyForShowImpl and loadAd all
     * check for null before using it.
     */
    private AdWrapper wrapper;

    public CustomNativeAdn(@NonNull ServerAdnInfo info, @NonNull AdRequest context) {
        super(info, context);

        ICustomNativeAdLoaderCreator creator = AdEngine.getGlobalConfig().getCustomNativeAdLoaderCreator();

        // Without a creator the constructor reports error 1023 and stops, so no wrapper is built
        // and a later loadAd reports error 1024.
        if (creator == null) {
            onLoadError(new AdError(1023, "custom ad loader creator is null."));
            return;
        }

        // The loader is created for the adn id as a decimal string; for example, an adn id of 16
        // gives the slot id "16".
        String thirdPartySlotId = String.valueOf(info.getAdnId());
        ICustomNativeAdLoader loader = creator.createNativeAdLoader(thirdPartySlotId);
        if (loader == null) {
            onLoadError(new AdError(1024, "custom ad loader is null."));
            return;
        }

        // The loader is initialised with an empty map before it is wrapped, so it is ready before
        // any loadAd call reaches it.
        loader.init(new HashMap<String, Object>());

        wrapper = new AdWrapper(adnInfo, loader, adRequest);
        wrapper.setLifeCycleListener(new ILiveCycleListener() {
            // Called by the wrapper just before it asks the loader to load, but not when cached
            // ads are returned.
            @Override
            public void onStartLoad() {
                LogUtils.logDebug("Noah-Core", TAG, "native adn load ad");
                CustomNativeAdn.this.notifyLoadStart();
            }

            @Override
            public void onLoadSuc(List<ICustomNativeAd> adList) {
                updateRequestCount(adRequest, info, adList);
                LogUtils.logDebug("Noah-Core", TAG, "native adn loaded, size: " + adList.size());
                CustomNativeAdn.this.buildAdapters(adList);
                adRequest.setLoading(false);
                CustomNativeAdn.this.notifyAdLoaded(false, true);
            }

            @Override
            public void onLoadFai(AdError error) {
                // A failure passes null, so the custom request count becomes 0 when that count is
                // in use.
                updateRequestCount(adRequest, info, null);
                LogUtils.logDebug("Noah-Core", TAG, "native adn ad error");
                adRequest.setLoading(false);
                CustomNativeAdn.this.onLoadError(error);
            }

            // Download status, close and generic ad events reach this listener but trigger no
            // action here.
            @Override
            public void onDownloadStatusChanged(ICustomNativeAd ad, int status) {

            }

            @Override
            public void onClicked(ICustomNativeAd ad) {
                adRequest.logStep(98, adnInfo.getAdnName(), adnInfo.getPlacementId());
                // The adapter is found through adapterMap, which buildAdapters fills for every ad
                // it receives.
                CustomNativeAdn.this.notifyAdClicked(adapterMap.get(ad));
            }

            @Override
            public void onShown(ICustomNativeAd ad) {
                adRequest.logStep(97, adnInfo.getAdnName(), adnInfo.getPlacementId());
                CustomNativeAdn.this.notifyAdShown(adapterMap.get(ad));
            }

            @Override
            public void onAdClosed(ICustomNativeAd ad) {

            }

            @Override
            public void onAdEvent(ICustomNativeAd ad, int eventType, Object bundle) {

            }
        });
        adRequest.logStep(70, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    /**
     * Nothing to do here; the loader is created and initialised in the constructor.
     */
    @Override
    public void initAdn() {

    }

    @Override
    public void destroy(AdnAdapter adnAdapter) {
        // Finds the ad whose adapter is this exact instance (compared with ==) by scanning the
        // map; the ad is destroyed only when found and a wrapper exists, while the base destroy
        // always runs.
        ICustomNativeAd critical = null;
        for (ICustomNativeAd key : adapterMap.keySet()) {
            if (adapterMap.get(key) == adnAdapter) {
                critical = key;
                break;
            }
        }

        if (critical != null && wrapper != null) {
            wrapper.destroy(critical);
        }

        super.destroy(adnAdapter);
    }

    @Override
    public boolean isReadyForShowImpl() {
        // True only after the wrapper has stored a non-empty result; a failed load leaves its list
        // null.
        return wrapper != null && wrapper.isReadyForShow();
    }

    @Override
    public void loadAd(FetchAdOptions context) {
        adRequest.logStep(72, adnInfo.getAdnName(), adnInfo.getPlacementId());
        // The base load runs before the null check, so it still runs when the wrapper is missing.
        super.loadAd(context);

        if (wrapper == null) {
            adRequest.logStep(78, adnInfo.getAdnName(), adnInfo.getPlacementId());
            onLoadError(new AdError(1024, "custom ad loader is null."));
            return;
        }

        // With cached ads the callback runs at once on this thread. A loader error also reaches
        // it, with null, so a failure logs the empty-result step besides reporting the error
        // through onLoadFai.
        wrapper.loadIfNeeded(new ILoaderCallback() {
            @Override
            public void onLoaded(List<ICustomNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    adRequest.logStep(74, adnInfo.getAdnName(), adnInfo.getPlacementId());
                } else {
                    adRequest.logStep(73, adnInfo.getAdnName(), adnInfo.getPlacementId());
                    notifyAdReady();
                }
            }
        });
    }

    @Override
    public String getAccountId(@Nullable Object ad) {
        // Each of these getters reads the value from the ad when it is an ICustomNativeAd; a null
        // or other object yields "" for the account id and -1 for the numeric values.
        if (ad instanceof ICustomNativeAd)
            return ((ICustomNativeAd) ad).getAccountId();
        else
            return "";
    }

    @Override
    public int getIndustry1(@Nullable Object ad) {
        if (ad instanceof ICustomNativeAd)
            return ((ICustomNativeAd) ad).getIndustry1();
        else
            return -1;
    }

    @Override
    public int getIndustry2(@Nullable Object ad) {
        if (ad instanceof ICustomNativeAd)
            return ((ICustomNativeAd) ad).getIndustry2();
        else
            return -1;
    }

    @Override
    public int getCreativeType(@Nullable Object ad) {
        if (ad instanceof ICustomNativeAd)
            return ((ICustomNativeAd) ad).getCreativeType();
        else
            return -1;
    }

    @Override
    public double getPrice(@Nullable Object ad) {
        if (ad instanceof ICustomNativeAd)
            return ((ICustomNativeAd) ad).getPrice();
        else
            return -1;
    }

    @Override
    public int getIndustry3(@Nullable Object ad) {
        if (ad instanceof ICustomNativeAd)
            return ((ICustomNativeAd) ad).getIndustry3();
        else
            return -1;
    }

    @Override
    public void notifyBid(BiddingAdapters auction) {
        // Every adapter in the auction result is passed on as a winner to check against this
        // source's queue.
        reportBidStats(auction.adapters);
    }

    private void reportBidStats(List<AdnAdapter> winners) {
        // Nothing is reported when this source built no adapters or there are no winners;
        // handleWinUrlReport is called only after these checks and decides whether the loop runs.
        if (adapterQueue == null || adapterQueue.isEmpty() || winners.isEmpty()) {
            return;
        }

        boolean c2sEnabled = AdnUtils.handleWinUrlReport(adRequest, adnInfo);
        if (!c2sEnabled)
            return;

        for (AdnAdapter adapter : adapterQueue) {
            // Only this source's queued adapters that appear in the winner list are reported,
            // matched with List.contains.
            if (winners.contains(adapter)) {
                AdData ad = adapter.getAdProduct();

                String token = ad.getFeedbackToken();
                int bidFloorPrice = ad.getBidFloorPrice();

                // Feedback needs both a non-empty token and a positive floor; for example, a
                // winner with a floor of 0 sends nothing.
                if (StringUtils2.isNotEmpty(token) && bidFloorPrice > 0) {
                    FeedbackReporter.report(new FeedbackBuilder()
                            .setType(100)
                            .setToken(token)
                            .setPrice(bidFloorPrice)
                            .setAdapter(adapter)
                            .setSessionId(ad.getSessionId())
                            .build()
                    );
                }
            }
        }
    }

    /**
     * Expects a non-empty list because the floor prices are read from the first element; AdWrapper
     * passes only non-empty lists on success.
     */
    private void buildAdapters(@NonNull List<ICustomNativeAd> nativeAds) {
        for (ICustomNativeAd nativeAd : nativeAds) {
            // Each ad gets a fresh base product; the values below are copied from the ad's
            // getters, and ecpm and bid floor come from base-class helpers.
            AdData adProduct = createBaseAdnProduct();

            adProduct.put(1049, nativeAd.getAdId());
            adProduct.put(105, getEcpm(nativeAd));
            adProduct.put(1083, getAdnBidFloor(nativeAd));
            adProduct.put(1079, nativeAd.getAccountId());

            adProduct.put(1080, nativeAd.getIndustry1());
            adProduct.put(1081, nativeAd.getIndustry2());
            adProduct.put(1082, nativeAd.getIndustry3());
            adProduct.put(1060, getPrice(nativeAd));
            adProduct.put(1010, nativeAd.getCreativeType());

            adProduct.put(100, nativeAd.getTitle());
            adProduct.put(1022, nativeAd.getAdSearchId());

            // The boolean is stored as 1 or 0 rather than as a Boolean.
            adProduct.put(1064, nativeAd.isOpportunityAd() ? 1 : 0);
            adProduct.put(1065, nativeAd.getOpportunitySecondPrice());

            adProduct.put(1087, nativeAd.getWnUrl());

            // Read once per ad; when the key is missing the default of 1 turns it on.
            boolean usePrime = adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(), "use_huichuan_prime", 1) == 1 ? true : false;
            // The priority and the 1063 flag are stored only when enabled and the priority is not
            // negative; for example, a priority of -1 leaves both unset, while key 1062 below
            // always gets the priority.
            if (usePrime && nativeAd.getPriority() >= 0) {
                adProduct.put(1047, (double) nativeAd.getPriority());
                adProduct.put(1063, 1);
            }

            Map<String, String> additionalParams = nativeAd.getExtraInfoForStats();
            if (additionalParams != null) {
                adProduct.put(1048, additionalParams);
                // The same extras are merged into the request-wide stats map, so when several ads
                // share a key the last ad's value stays there.
                adRequest.getStatsExtraMap().putAll(additionalParams);
            }

            adProduct.put(1062, (double) nativeAd.getPriority());

            adProduct.put(1021, nativeAd.getAdContent());

            adProduct.put(1095, nativeAd.getMonitorCustomExtraData());
            AdnAdapter adnAdapter = new AdnRenderedNativeAdapter(adProduct, this, adRequest);
            // The adapter is queued for the base class and mapped from the ad so later ad
            // callbacks can find it.
            adapterQueue.add(adnAdapter);
            adapterMap.put(nativeAd, adnAdapter);
        }

        // Only the first ad is asked for per-source floor prices.
        applyDspFloorPrice(nativeAds.get(0));
    }

    //更新自定义广告源请求广告数量
    private void updateRequestCount(@NonNull AdRequest request, @NonNull ServerAdnInfo adnInfo, @Nullable List<ICustomNativeAd> ads) {
        // Only the source with adn id 16 changes the request count; every other id returns here.
        if (adnInfo.getAdnId() != 16) {
            return;
        }
        //使用自定义的接口，设置广告的数量
        if (adRequest.getRequestInfo().useCustomAdnRequestCount) {
            // The count is the number of ads received, or 0 when the load failed and the list is
            // null.
            adRequest.getRequestInfo().setCustomAdnRequestCount(ads != null ? ads.size() : 0);
        }
    }

    public void applyDspFloorPrice(ICustomNativeAd customNativeAd) {
        // Works only when floor prices are enabled for this source and the request carries a
        // FloorPriceInfo.
        if (adnInfo.isFloorPriceEnabled()) {
            FloorPriceInfo fetcher = adRequest.getFloorPriceInfo();
            if (fetcher != null) {
                List<ServerAdnInfo> adnInfoList = fetcher.getAdnConfigs();

                Map<Integer, Double> dspPriceFloors = new HashMap<>();
                // One entry per configured source, keyed by its adn id with the floor the ad
                // reports for that id; for sources with ids 3 and 7 the map gets two entries, and
                // a repeated id keeps the later value.
                for (ServerAdnInfo adnInfo1 : adnInfoList) {
                    double floorPrice = customNativeAd.getAdnFloorPrice(adnInfo1.getAdnId());
                    dspPriceFloors.put(adnInfo1.getAdnId(), floorPrice);
                    LogUtils.logInfo("Noah-Debug", "native getDspFloorPrice adnId = " + adnInfo1.getAdnId() + " floor price = " + floorPrice);
                }
                // The built map is handed to the FloorPriceInfo in a single call after the loop.
                fetcher.setFloorPrices(dspPriceFloors);
            }
        }
    }

    /**
     * The view and playback overrides from here on do nothing; the view getters return null and
     * calculateFriendlyObstructions returns false.
     */
    @Override
    public void setMute(AdnAdapter adapter, View view, boolean mute) {
    }

    @Override
    public void registerViewForInteraction(AdnAdapter adapter, ViewGroup adView, @NonNull List<View> clickableViews,
                                           @Nullable List<View> creativeViews, @Nullable List<View> nonClickableViews) {
    }

    @Override
    public void destroyMediaView(AdnAdapter adapter, View view) {
    }

    @Override
    public void destroyAdIconView(AdnAdapter adapter, View view) {
    }

    @Override
    public void unregister(AdnAdapter adapter) {
    }

    @Override
    public boolean calculateFriendlyObstructions(AdnAdapter adapter, View adView) {
        return false;
    }

    @Override
    public View getMediaView(AdnAdapter adapter) {
        return null;
    }

    @Override
    public View getAdIconView(AdnAdapter adapter) {
        return null;
    }

    @Override
    public View getAdChoicesView(AdnAdapter adapter) {
        return null;
    }

    @Override
    public void play(AdnAdapter adapter, View view) {
    }

    @Override
    public void pause(AdnAdapter adapter, View view) {
    }

    @Override
    public void replay(AdnAdapter adapter, View view) {
    }

    @Override
    public void setNativeAdToMediaView(AdnAdapter adapter, View view) {
    }

    @Override
    public void setNativeAdToAdIconView(AdnAdapter adapter, View view) {
    }

    @Override
    public void setNativeAdToChoiceView(AdnAdapter adapter, View view) {
    }

    /**
     * Receives the wrapper's events: one method per loader callback plus onStartLoad, which the
     * wrapper sends before a real load.
     */
    public interface ILiveCycleListener {
        void onStartLoad();
        void onLoadSuc(List<ICustomNativeAd> ad);
        void onLoadFai(AdError error);
        void onDownloadStatusChanged(ICustomNativeAd ad, int status);
        void onClicked(ICustomNativeAd ad);
        void onShown(ICustomNativeAd ad);
        void onAdClosed(ICustomNativeAd ad);
        void onAdEvent(ICustomNativeAd ad, int type, Object bundle);
    }

    /**
     * Sits between the loader and this ad source: it is the loader's listener, keeps the loaded
     * ads, and sends each event to the lifecycle listener and load results to the latest callback.
     */
    public static class AdWrapper implements ICustomNativeAdListener {
        /**
         * Set to true after the first non-empty result and never reset, so later loadIfNeeded
         * calls reuse the stored ads.
         */
        private final AtomicBoolean loaded;
        private final ServerAdnInfo adnConfig;
        private final ICustomNativeAdLoader loader;
        private final AdRequest adContext;

        /**
         * Null until a load returns ads; isReadyForShow depends on this.
         */
        private List<ICustomNativeAd> ads;

        /**
         * Replaced by every loadIfNeeded call, so only the most recent caller gets the loader's
         * result.
         */
        private ILoaderCallback loaderCallback;
        private ILiveCycleListener liveCycleListener;

        public AdWrapper(@NonNull ServerAdnInfo adnConfig, @NonNull ICustomNativeAdLoader loader, @NonNull AdRequest adContext) {
            this.adnConfig = adnConfig;
            this.loader = loader;
            this.adContext = adContext;
            this.loaded = new AtomicBoolean(false);
        }

        public void destroy(@NonNull ICustomNativeAd ad) {
            ad.destroy();
        }

        public boolean isReadyForShow() {
            return ads != null;
        }

        public void loadIfNeeded(ILoaderCallback callback) {
            loaderCallback = callback;
            // When ads are stored, the callback gets them straight away and no load starts;
            // otherwise each call, even one made while a load is still pending, starts a new
            // loader request.
            if (loaded.get()) {
                callback.onLoaded(ads);
            } else {
                if (liveCycleListener != null) {
                    liveCycleListener.onStartLoad();
                }
                Map<String, Object> extraParams = new HashMap<>();
                // The request info is passed under the "request_info" key, together with the
                // placement id and this wrapper as listener.
                extraParams.put("request_info", adContext.getRequestInfo());
                loader.loadAd(adnConfig.getPlacementId(), this, extraParams);
            }
        }

        @Override
        public void onAdLoaded(List<ICustomNativeAd> ads) {
            try{
                // An empty or null response is logged and then treated as error 1001, so the
                // caller sees a failure and nothing is stored.
                if (ads == null || ads.isEmpty()) {
                    adContext.logStep(100, adnConfig.getAdnName(), adnConfig.getPlacementId());
                    onAdError(1001, "ad response is empty");
                } else {
                    // The flag and list are set before anyone is notified, so a callback that
                    // calls loadIfNeeded again gets the stored ads.
                    loaded.set(true);
                    this.ads = ads;
                    if (liveCycleListener != null) {
                        liveCycleListener.onLoadSuc(ads);
                    }
                    if (loaderCallback != null) {
                        loaderCallback.onLoaded(ads);
                    }
                }
            }catch (Throwable throwable){
                // Any exception from the listener or callback is reported here rather than passed
                // back to the loader; if the listener throws, the callback is skipped.
                NHLogger.sendException(throwable);
            }
        }

        @Override
        public void onAdError(int code, @Nullable String msg) {
            // The flag stays false on error, so the next loadIfNeeded call asks the loader again.
            try {
                if (liveCycleListener != null) {
                    liveCycleListener.onLoadFai(new AdError(code, msg));
                }
                if (loaderCallback != null) {
                    // The callback gets null on error, which loadAd treats the same as an empty
                    // result.
                    loaderCallback.onLoaded(null);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        @Override
        public void onDownloadStatusChanged(ICustomNativeAd ad, int downloadStatus) {
            // Each remaining loader callback is passed on inside its own try block, so an
            // exception is reported through NHLogger rather than thrown back into the loader.
            try{
                if (liveCycleListener != null) {
                    liveCycleListener.onDownloadStatusChanged(ad, downloadStatus);
                }
            }catch (Throwable throwable){
                NHLogger.sendException(throwable);
            }
        }

        @Override
        public void onAdClicked(ICustomNativeAd ad) {
            try{
                if (liveCycleListener != null) {
                    liveCycleListener.onClicked(ad);
                }
            }catch (Throwable throwable){
                NHLogger.sendException(throwable);
            }
        }

        @Override
        public void onAdShown(ICustomNativeAd ad) {
            try{
                if (liveCycleListener != null) {
                    liveCycleListener.onShown(ad);
                }
            }catch (Throwable throwable){
                NHLogger.sendException(throwable);
            }
        }

        @Override
        public void onAdClosed(ICustomNativeAd ad) {
            try{
                if (liveCycleListener != null) {
                    liveCycleListener.onAdClosed(ad);
                }
            }catch (Throwable throwable){
                NHLogger.sendException(throwable);
            }
        }

        @Override
        public void onAdEvent(ICustomNativeAd ad, int type, Object bundle) {
            try{
                if (liveCycleListener != null) {
                    liveCycleListener.onAdEvent(ad,type,bundle);
                }
            }catch (Throwable throwable){
                NHLogger.sendException(throwable);
            }
        }

        /**
         * Events that arrive before a listener is set are dropped by the null checks; the outer
         * constructor sets it right after building the wrapper.
         */
        public void setLifeCycleListener(ILiveCycleListener liveCycleListener) {
            this.liveCycleListener = liveCycleListener;
        }
    }

    /**
     * Gets the loaded list on success, and null after an error or empty response.
     */
    public interface ILoaderCallback {
        void onLoaded(List<ICustomNativeAd> ads);
    }
}
