/*
 * Connects a feed-ad source to the SDK's native ad framework. The constructor sets up the source
 * environment, creates a FeedAdLoader and registers its cache state. requestAds runs a price-only
 * pass, and loadAd does a full load, reuses pending adapters, or uses a mock loader when mocking
 * is on; both send the returned FeedAd list through toHcAdList into buildAdapters. buildAdapters
 * wraps each FeedAdView in an AdnRenderedNativeAdapter, stores the pair in feedAdViews and
 * pendingAdapters, attaches a download listener that writes downloadStatusMap, and preloads
 * images. Later host calls look the view up by adapter in feedAdViews, so they do nothing for an
 * adapter that was never built or has been destroyed.
 */
package com.elravo.adn.huichuan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.api.SimpleAdLoader;
import com.elravo.adn.huichuan.constant.AdConstants;
import com.elravo.adn.huichuan.data.AdContent;
import com.elravo.adn.huichuan.mock.MockAdLoader;
import com.elravo.adn.huichuan.utils.ClickUtil;
import com.elravo.adn.huichuan.view.AdViewClickUtil;
import com.elravo.adn.huichuan.view.feed.FeedAd;
import com.elravo.adn.huichuan.view.feed.FeedAdView;
import com.elravo.adn.huichuan.view.feed.FeedImage;
import com.elravo.adn.huichuan.view.splash.SplashDownloadTask;
import com.elravo.api.AdError;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IDownloadConfirmCallBack;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.IFetchDownloadApkInfoCallback;
import com.elravo.api.RequestInfo;
import com.elravo.api.bean.GifConfig;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.common.Image;
import com.elravo.common.NativeSimpleAd;
import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AbstractNativeAdn;
import com.elravo.sdk.business.adn.NativeAdnListener;
import com.elravo.sdk.business.adn.PriceInfo;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.AdnRenderedNativeAdapter;
import com.elravo.sdk.business.bidding.BiddingAdapters;
import com.elravo.sdk.business.cache.AdCacheUtil;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.fetchad.FetchAdOptions;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.common.glide.StepTimer;
import com.elravo.sdk.constant.ClickType;
import com.elravo.sdk.download.HCDownloadAdListener;
import com.elravo.sdk.service.AdnVideoTracker;
import com.elravo.sdk.util.AdnUtils;
import com.elravo.sdk.util.CollectionUtils;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.NetworkUtils2;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 慧川 信息流广告源
 */

public class HcNativeAdn extends AbstractNativeAdn implements NativeAdnListener {
    /**
     * Log tag passed to LogUtils.logInfoWithTags on both the Noah-Core and Noah-Debug channels.
     */
    private static final String TAG = "HCNativeAdn";

    /**
     * Callback type for preloadImages: onLoadSuccess for each image that downloads and onLoadError
     * for each that fails. An empty or null list gives a single onLoadSuccess, and nothing is
     * called when preloading is switched off.
     */
    public interface ILoadImageCallBack {
        void onLoadSuccess();

        void onLoadError();
    }

    /**
     * Created in the constructor and shared by requestAds, loadAd and canFillAdAtOnce; requestAds
     * and canFillAdAtOnce check it for null before use.
     */
    private AdLoaderUtil.FeedAdLoader adRequester;
    /**
     * Set to 1 and passed as the second argument of every updateAdState call in the download
     * listener built by buildAdapters; no code in this class changes it.
     */
    private int adStyle = 1;
    /**
     * Latest download status code per adapter, written by the HCDownloadAdListener in
     * buildAdapters (idle or active 2, paused 5, finished 3, installed 4, failed 1) and read by
     * getApkDownloadStatus.
     */
    private Map<AdnAdapter, Integer> downloadStatusMap = new HashMap<>();

    /**
     * Order matters here: HcAdEnv is initialised with this source's key before the loader is
     * built. adnCache then learns whether the loader already holds cached ads for this ad-network
     * id before any request runs, and event 70 is reported last.
     */
    public HcNativeAdn(ServerAdnInfo serverAdnInfo, AdRequest adRequest) {
        super(serverAdnInfo, adRequest);
        HcAdEnv.init(adRequest, serverAdnInfo.getAdnKey());

        adRequester = new AdLoaderUtil.FeedAdLoader(this.adRequest, this.serverAdnInfo);
        adnCache.register(adRequester.isCached(this.serverAdnInfo.getAdnIdString()), getAdnConfig());

        this.adRequest.reportEvent(70, this.serverAdnInfo.getAdnName(), this.serverAdnInfo.getAdnId());
    }

    /**
     * Price-only request. It asks the loader for up to req_cnt ads with a deadline of now plus the
     * adapter timeout, builds adapters from whatever arrives, passes the loader's error code on,
     * and then either publishes the collected prices or signals that no priced ad came back.
     */
    @Override
    public boolean requestAds() {
        super.requestAds();
        if (adRequester != null) {
            // req_cnt is read per slot and falls back to 4 when unset.
            final int count = adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(), "req_cnt", 4);
            // hc_sup_mul must be exactly 1 to enable priced requests; the default -1 and any other
            // value give false.
            final boolean isSupportPriceValue = adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(),
                    "hc_sup_mul", -1) == 1;
            adRequester.requestFeedAdsWithPrice(serverAdnInfo.getAdnIdString(),
                    adRequest.getRequestInfo(),
                    count,
                    System.currentTimeMillis() + AdnAdapter.getTimeout(timeoutContext, serverAdnInfo),
                    isSupportPriceValue,
                    new AdLoaderUtil.PriceCallback<List<FeedAd>>() {
                @Override
                public void onRequestAd() {
                    notifyRequestAd();
                }

                @Override
                public void onPriceCallBack(List<FeedAd> adViews, int errorCode, String errorMsg) {
                    // A null or empty list skips adapter building and price collection, but still
                    // reaches notifyAdError and the price or no-price branch below.
                    if (adViews != null && !adViews.isEmpty()) {
                        FeedAd feedAd = adViews.get(0);
                        // Only the first ad decides whether prices are collected. If it is a
                        // FeedAdView priced above zero, every ad in the list is cast and priced,
                        // and fallback ads count as 2.147483647E9.
                        if (feedAd instanceof FeedAdView && getPriceValue((FeedAdView) feedAd) > 0) {
                            List<Double> prices = new ArrayList<>();
                            for (FeedAd ad : adViews) {
                                prices.add(getPriceValue((FeedAdView) ad));
                            }
                            // One price per returned ad, in the same order as adViews.
                            priceInfo = new PriceInfo(prices);
                        }

                        // Only FeedAdView entries reach buildAdapters; toHcAdList drops every
                        // other FeedAd type.
                        buildAdapters(toHcAdList(adViews));
                    }
                    // Runs on every callback, success included, with whatever code and message the
                    // loader passed in.
                    notifyAdError(new AdError(errorCode, errorMsg));
                    // priceInfo is set above only when priced ads arrived; otherwise onNoPriceAd
                    // reports that no price is available.
                    if (priceInfo != null) {
                        setPriceInfo(priceInfo);
                    } else {
                        onNoPriceAd();
                    }
                }
            });
        }
        // Returns true on every call, even when there is no loader and nothing was requested.
        return true;
    }

    /**
     * Static entry for simple ads that needs no instance. When ApiConfig has no instance yet, it
     * builds a minimal AdRequest bound to the AdEngine singleton and initialises HcAdEnv with the
     * slot id as the key. It then hands every argument, plus the engine's Glide loader, to
     * SimpleAdLoader.
     */
    public static void loadSimpleAd(final Context context, final boolean ignoreCount, final String slotId, final String extras,
                                    @Nullable RequestInfo requestInfo, @NonNull final NativeSimpleAd.AdListener listener) {

        if (ApiConfig.getInstance() == null) {
            AdRequest adRequest = new AdRequest.AdRequestBuilder()
                    .setServiceLocator(AdEngine.getInstance())
                    .build();

            HcAdEnv.init(adRequest, slotId);
        }

        SimpleAdLoader.loadSimpleAd(context, ignoreCount, slotId, extras, requestInfo, listener, AdEngine.getInstance().getGlideLoader());
    }

    @Override
    public boolean canFillAdAtOnce() {
        // True only when the loader exists and its hasCachedAds reports true.
        return adRequester != null && adRequester.hasCachedAds();
    }

    /**
     * Passes an impression recorded by the host on to the view bound to this adapter; a null or
     * unknown adapter is ignored.
     */
    @Override
    public void customImpression(AdnAdapter adapter) {
        FeedAdView feedView;
        if (adapter != null && (feedView = feedAdViews.get(adapter)) != null) {
            feedView.recordImpression();
        }
    }

    /**
     * Removes the view from feedAdViews and clears its download and video listeners before
     * releasing it, so the listener code above can no longer update this adapter's state. The
     * superclass cleanup runs last, for known and unknown adapters alike.
     */
    @Override
    public void destroy(AdnAdapter adapter) {
        if (adapter != null) {
            FeedAdView view = feedAdViews.remove(adapter);
            if (view != null) {
                view.setDownloadListener(null);
                view.setVideoListener(null);
                view.release();
            }
        }
        super.destroy(adapter);
    }

    /**
     * When no view is bound to the adapter nothing happens, so the callback is not called from
     * here.
     */
    @Override
    public void fetchDownloadApkInfo(AdnAdapter adapter, @NonNull IFetchDownloadApkInfoCallback callback) {
        FeedAdView view = feedAdViews.get(adapter);
        if (view != null) {
            view.fetchApkInfo(callback);
        }
    }

    @Override
    @Nullable
    public View getAdIconView(AdnAdapter adapter) {
        // Returns a new, empty ImageView on every call; no ad content is loaded into it here.
        return new ImageView(context);
    }

    /**
     * Prefers the searchId in the ad's content and uses the view's own search id when the content
     * is null or its searchId is empty. A null view gives the empty string.
     */
    @Nullable
    public String getAdSearchId(FeedAdView adView) {
        String adSearchId = "";

        if (adView != null) {
            AdContent adData = adView.getAdInfo().content;
            if (adData != null) {
                adSearchId = adData.searchId;
            }
            if(StringUtils2.isEmpty(adSearchId)){
                adSearchId = adView.getSearchId();
            }
        }
        return adSearchId;
    }

    /**
     * Returns the last status the download listener stored. When none has been stored yet it
     * returns 1, the same value onDownloadFailed writes.
     */
    @Override
    public int getApkDownloadStatus(AdnAdapter adapter) {
        Integer status = downloadStatusMap.get(adapter);
        return status != null ? status : 1;
    }

    /**
     * Null when no view is bound to the adapter.
     */
    @Override
    public DownloadApkInfo getDownloadApkInfo(AdnAdapter adapter) {
        FeedAdView view = feedAdViews.get(adapter);
        return view != null ? view.getDownloadApkInfo() : null;
    }

    /**
     * Only an AdnRenderedNativeAdapter with a bound view gets a media view. Video ads get the
     * view's video view after mute, play mode, auto-destroy and a play-event listener are set.
     * Other ads get a view built by createMediaView from the ad data's media info. Any throwable
     * is sent to NHLogger and null is returned.
     */
    @Override
    @Nullable
    public View getMediaView(AdnAdapter adapter) {
        try {
            if (adapter instanceof AdnRenderedNativeAdapter) {
                final AdnRenderedNativeAdapter adapter2 = (AdnRenderedNativeAdapter) adapter;
                final FeedAdView feedAdView = feedAdViews.get(adapter2);
                if (feedAdView != null) {
                    if (adapter2.getAdData().isVideoAd()) {
                        adRequest.reportEvent(116, serverAdnInfo.getAdnName(), serverAdnInfo.getAdnId());

                        View mediaView = feedAdView.getVideoView();

                        // video_mute defaults to 1, so the video starts muted unless the slot
                        // config sets another value.
                        feedAdView.setMute(adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(), "video_mute", 1) == 1);

                        // Policy to mode mapping: 4 gives 0, 3 gives 1, 2 gives 0 on Wi-Fi and 1
                        // otherwise, and any other policy keeps 2.
                        int videoPlayPolicy = getVideoPlayPolicy();
                        int videoPlayMode = 2;
                        if (videoPlayPolicy == 4) {
                            videoPlayMode = 0;
                        } else if (videoPlayPolicy == 3) {
                            videoPlayMode = 1;
                        } else if (videoPlayPolicy == 2) {
                            videoPlayMode = !NetworkUtils2.isWifi() ? 1 : 0;
                        }
                        feedAdView.setVideoPlayMode(videoPlayMode);

                        // hc_video_view_auto_destroy must be 1 to turn auto-destroy on; it
                        // defaults to 0.
                        boolean autoDestroy = adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(), "hc_video_view_auto_destroy", 0) == 1;
                        feedAdView.setAutoDestroy(autoDestroy);

                        // Each call replaces the view's earlier video listener. Start, pause,
                        // resume and end go to the adapter's video callback when one is set, and
                        // record state codes 1, 8, 9 and 4 through updateAdStateWithData; load and
                        // error events are ignored.
                        feedAdView.setVideoListener(new FeedAd.VideoListener() {
                            @Override
                            public void onVideoLoad() {
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                            }

                            @Override
                            public void onVideoAdStartPlay() {
                                LogUtils.logInfoWithTags("Noah-Core", adRequest.getSlotName(), adRequest.getSlotKey(),
                                        TAG, "native onVideoStart");
                                if (adapter2.getVideoCallback() != null) {
                                    adapter2.getVideoCallback().onVideoStart();
                                }

                                updateAdStateWithData(adapter2, 1, null);

                                // Start is the only event that is also reported to
                                // AdnVideoTracker, using this source's video track info.
                                AdnVideoTracker.onVideoStart(serverAdnInfo.getVideoTrackInfo());
                            }

                            @Override
                            public void onVideoAdPaused() {
                                if (adapter2.getVideoCallback() != null) {
                                    adapter2.getVideoCallback().onVideoPause();
                                }
                                updateAdStateWithData(adapter2, 8, null);
                            }

                            @Override
                            public void onVideoAdContinuePlay() {
                                if (adapter2.getVideoCallback() != null) {
                                    adapter2.getVideoCallback().onVideoResume();
                                }
                                updateAdStateWithData(adapter2, 9, null);
                            }

                            @Override
                            public void onVideoAdComplete() {
                                LogUtils.logInfoWithTags("Noah-Core", adRequest.getSlotName(), adRequest.getSlotKey(),
                                        TAG, "native onVideoCompleted");
                                if (adapter2.getVideoCallback() != null) {
                                    adapter2.getVideoCallback().onVideoEnd();
                                }
                                updateAdStateWithData(adapter2, 4, null);
                            }
                        });
                        return mediaView;
                    } else {
                        adRequest.reportEvent(117, serverAdnInfo.getAdnName(), serverAdnInfo.getAdnId());

                        // Non-video ads get a media view built from the ad data's media view info,
                        // not from the FeedAdView.
                        return createMediaView(context, adapter2.getAdData().getMediaViewInfo(), adapter2);
                    }
                }
            }
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }

        return null;
    }

    /**
     * Returns null unless the ad data has a positive shake screen type, a view is bound and
     * noah_nativeshake_logo is 1 (its default). The angle defaults to 35 and the time and
     * acceleration to 0. When noah_nativeshake_logostart is positive the view starts GONE;
     * handleDownloadFinish passes the same value to the FeedAdView.
     */
    @Override
    @Nullable
    public View getShakeView(AdnAdapter adapter) {
        int shakeSceenType = adapter.getAdData().getShakeScreenType();
        if (shakeSceenType <= 0) {
            return null;
        }
        FeedAdView feedAdView = feedAdViews.get(adapter);

        if (feedAdView != null) {
            int shakeDegree = adRequest.getAdContext().getConfig().getInt(getSlotKey(), "noah_nativeshake_angle", 35);
            long shakeTime = adRequest.getAdContext().getConfig().getInt(getSlotKey(), "noah_nativeshake_time", 0);
            float shakeAccelerate = adRequest.getAdContext().getConfig().getFloat(getSlotKey(), "noah_nativeshake_acc", 0f);

            View shakeView = feedAdView.createShakeView(getContext(),
                    shakeSceenType, shakeTime, shakeDegree, shakeAccelerate);
            boolean hasShakeImage = adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(), "noah_nativeshake_logo", 1) == 1;

            if (hasShakeImage) {
                if (adRequest.getAdContext().getConfig().getInt(getSlotKey(), "noah_nativeshake_logostart", 0) > 0) {
                    shakeView.setVisibility(View.GONE);
                }
                return shakeView;
            }
        }
        return null;
    }

    /**
     * -1 for anything that is not a FeedAdView, null included.
     */
    @Override
    public int getCreativeType(@Nullable Object unifiedObject) {
        int type = -1;

        if (unifiedObject instanceof FeedAdView) {
            type = ((FeedAdView) unifiedObject).getCreativeType();
        }

        return type;
    }

    /**
     * -1 for anything that is not a FeedAdView, null included.
     */
    @Override
    public int getPriority(@Nullable Object unifiedObject) {
        if (unifiedObject instanceof FeedAdView) {
            return ((FeedAdView) unifiedObject).getPriority();
        }
        return -1;
    }

    /**
     * -1 for anything that is not a FeedAdView, null included.
     */
    @Override
    public int getPosition(@Nullable Object unifiedObject) {
        if (unifiedObject instanceof FeedAdView) {
            return ((FeedAdView) unifiedObject).getPosition();
        }
        return -1;
    }

    /**
     * The argument must be a FeedAdView because it is cast directly. It goes through
     * getPriceValue, so fallback ads report 2.147483647E9 here as well.
     */
    @Override
    public double getPrice(Object unifiedObject) {
        return getPriceValue((FeedAdView) unifiedObject);
    }

    /**
     * Built by the bound view with this class's context; null when no view is bound.
     */
    @Override
    public View getWinNoticeWarningView(AdnRenderedNativeAdapter adapter) {
        final FeedAdView feedAdView = feedAdViews.get(adapter);
        if (feedAdView != null) {
            return feedAdView.createWinNoticeView(getContext());
        }

        return null;
    }

    /**
     * Reports event 72 and runs the superclass load first. If pendingAdapters already holds
     * adapters, for example from the price pass in requestAds, they are reused through
     * reuseCachedAds and no request is sent. Otherwise one LoadCallback goes to a mock loader when
     * mocking applies, or to the real loader with the same count, deadline and price flag as
     * requestAds.
     */
    @Override
    public void loadAd(FetchAdOptions fetchAdTask) {
        adRequest.reportEvent(72, serverAdnInfo.getAdnName(), serverAdnInfo.getAdnId());

        super.loadAd(fetchAdTask);

        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSlotName(), adRequest.getSlotKey(),
                TAG, "native load ad send");

        if (!pendingAdapters.isEmpty()) {
            adRequest.reportEvent(75, serverAdnInfo.getAdnName(), serverAdnInfo.getAdnId());

            reuseCachedAds();
        } else {
            boolean handled = false;

            int count = adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(), "req_cnt", 4);
            final boolean isSupportPriceValue = adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(),
                    "hc_sup_mul", -1) == 1;

            // Success reports event 73, builds adapters and notifies the load. Failure reports
            // event 74 and wraps the loader's code and message into the AdError text.
            AdLoaderUtil.LoadCallback callback = new AdLoaderUtil.LoadCallback<List<FeedAd>>() {

                @Override
                public void onRequestAd() {
                    notifyRequestAd();
                }

                @Override
                public void onAdLoaded(List<FeedAd> feedAdList) {
                    adRequest.reportEvent(73, serverAdnInfo.getAdnName(),
                            serverAdnInfo.getAdnId());
                    buildAdapters(toHcAdList(feedAdList));
                    notifyAdLoaded(true, true);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    adRequest.reportEvent(74, serverAdnInfo.getAdnName(),
                            serverAdnInfo.getAdnId());
                    notifyLoadError(new AdError("native ad error: error code = " + errorCode + ", message = " + errorMessage));

                    LogUtils.logInfoWithTags("Noah-Core", adRequest.getSlotName(), adRequest.getSlotKey(),
                            TAG, "native load error code = " + errorCode + " message = " + errorMessage);
                }
            };

            // Mock choice order when ClickUtil mocking is on: the debug service's native API
            // switch for this context, then mock query params from the slot config, then the
            // server info's own mock flag with ClickUtil's params. The first that applies sets
            // handled; if none applies, the real request below still runs.
            if (ClickUtil.isMockEnabled()) {
                if (adRequest.getDebugService().isHCDebugNativeApiNativeEnable(context)) {
                    MockAdLoader.load(context, adRequest, serverAdnInfo, callback);
                    handled = true;
                } else {
                    Map<String, String> parmas = adRequest.getDebugService().getHCMockQueryParamsFromSlotConfig(adRequest.getSlotKey());
                    if (!CollectionUtils.isEmptyMap(parmas)) {
                        MockAdLoader.load(adRequest, serverAdnInfo, parmas, callback);
                        handled = true;
                    } else {
                        if (serverAdnInfo.isMockEnabled()) {
                            MockAdLoader.load(adRequest, serverAdnInfo, ClickUtil.getMockQueryParams(serverAdnInfo), callback);
                            handled = true;
                        }
                    }
                }
            }

            // handled is always false when mocking is off, so this is the normal path.
            if (!handled) {
                adRequester.requestFeedAdsWithCallback(serverAdnInfo.getAdnIdString(),
                        adRequest.getRequestInfo(),
                        count,
                        System.currentTimeMillis() + AdnAdapter.getTimeout(timeoutContext, serverAdnInfo),
                        isSupportPriceValue,
                        callback);
            }
        }
    }

    /**
     * After bidding, sends the delayed feedback for those pending adapters that are among the
     * winners.
     */
    @Override
    public void notifyBid(BiddingAdapters biddingAdapters) {
        applyDelayedImpression(biddingAdapters.adapters);
    }

    /**
     * Does nothing for this source; playback is set up in getMediaView.
     */
    @Override
    public void pause(AdnAdapter adnAdapter, View view) {

    }

    /**
     * Does nothing for this source; playback is set up in getMediaView.
     */
    @Override
    public void play(AdnAdapter adnAdapter, View view) {

    }

    /**
     * Does nothing here; per-adapter views are released in destroy.
     */
    @Override
    public void release() {
    }

    /**
     * Binds the host's clickable, creative and close views to the bound FeedAdView; an unknown
     * adapter binds nothing. stat_repeat_show must be 1 to allow repeated show reports (default
     * 0). The value of hc_view_visible_check_interval (default 300) is passed as the last
     * argument, and isImpressionCheckRequired supplies the impression-check flag.
     */
    @Override
    public void registerViewForInteraction(AdnAdapter adapter,
                                           ViewGroup viewGroup,
                                           @NonNull List clickableViews,
                                           @Nullable List creativeViews,
                                           @Nullable List closeViews) {

        final FeedAdView feedView = feedAdViews.get(adapter);

        if (feedView != null) {
            final AdnAdapter hcAdapter = adapter;

            boolean repeatShow = 1 == adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(), "stat_repeat_show", 0);
            int screenVisiblePercent = adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(),
                    "hc_view_visible_check_interval", 300);
            feedView.bindInteraction(getContext(),
                    viewGroup,
                    clickableViews,
                    creativeViews,
                    closeViews,
                    new FeedAd.InteractionListener() {
                        @Override
                        public void onAdShow(FeedAd feedAd) {
                            adRequest.reportEvent(97, serverAdnInfo.getAdnName(), serverAdnInfo.getAdnId());
                            notifyShow(hcAdapter);
                            handleDownloadFinish(hcAdapter);
                            handleDownloadStart(hcAdapter);

                        }

                        @Override
                        public void onAdCreativeClick(View view, String s, FeedAd feedAd, ClickType clickType) {
                            adRequest.reportEvent(98, serverAdnInfo.getAdnName(), serverAdnInfo.getAdnId());
                            notifyClick(hcAdapter, clickType);

                        }

                        @Override
                        public void onAdClicked(View view, String s, FeedAd feedAd, ClickType clickType) {
                            adRequest.reportEvent(98, serverAdnInfo.getAdnName(), serverAdnInfo.getAdnId());
                            notifyClick(hcAdapter, clickType);
                        }

                        @Override
                        public void onAdViewVisibleChange(FeedAd mFeedAd, View mView) {
                            
                        }
                    }, repeatShow, isImpressionCheckRequired(), screenVisiblePercent);
        }
    }

    @Override
    public void replay(AdnAdapter adapter, View viewGroup) {
    }

    /**
     * After the superclass handles the win, the second price is reported through
     * reportClickFeedback and the view is marked as win-sent.
     */
    @Override
    public void sendWinNotification(AdnAdapter adapter, int secondPrice) {
        super.sendWinNotification(adapter, secondPrice);

        FeedAdView view = feedAdViews.get(adapter);
        if (view != null) {
            AdViewClickUtil.reportClickFeedback(view.getAdInfo(), secondPrice);
            view.setWinSent(true);
        }
    }

    @Override
    public void setDownloadConfirmListener(@Nullable final AdnAdapter adapter, @NonNull final IDownloadConfirmListener listener) {
        final FeedAdView view = feedAdViews.get(adapter);
        if (view != null && isDownloadConfirmEnabled()) {
            view.setDownloadConfirmListener(new IDownloadConfirmListener() {
                @Override
                public void onDownloadConfirm(Context context, IDownloadConfirmCallBack callBack) {
                    listener.onDownloadConfirm(context, createConfirmCallBack(adapter, callBack));
                }
            });
        }
    }

    /**
     * 替换外层接入此广告访问的回调对象，使其能够访问一些内部对象
     */
    private IDownloadConfirmCallBack createConfirmCallBack(final AdnAdapter adapter, final IDownloadConfirmCallBack callBack) {
        // Cancel and confirm go straight to the original callback.
        // needMobileNetworkDownloadConfirm always returns true. isClickCta is false for a null
        // adapter and otherwise casts the adapter to AdnRenderedNativeAdapter.
        return new IDownloadConfirmCallBack() {
            @Override
            public void onCancel() {
                callBack.onCancel();
            }

            @Override
            public void onConfirm() {
                callBack.onConfirm();
            }

            @Override
            public boolean needMobileNetworkDownloadConfirm() {
                return true;
            }

            @Override
            public boolean isClickCta() {
                return adapter != null && ((AdnRenderedNativeAdapter) adapter).isClickCta();
            }

        };
    }

    /**
     * Ignored for a null adapter or one with no bound view.
     */
    @Override
    public void setMute(AdnAdapter adapter, View view, boolean isMute) {
        if (adapter != null) {
            FeedAdView feedAdView = feedAdViews.get(adapter);
            if (feedAdView != null) {
                feedAdView.setMute(isMute);
            }
        }
    }

    /**
     * Does nothing here; listeners are cleared and views released in destroy.
     */
    @Override
    public void unregister(AdnAdapter adapter) {
    }

    /**
     * Example: customImpression false gives true; customImpression true gives false unless
     * should_chk_impression_force is 1.
     */
    private boolean isImpressionCheckRequired() {
        /**
         * 开发者做了check impression，那么就不再进行impression校验；没做的话需要做并上报状态点
         */
        return !adRequest.getRequestInfo().customImpression ||
                getAdContext().getConfig().getInt(adRequest.getSlotKey(), "should_chk_impression_force", 0) == 1;
    }

    /**
     * Calls onAdDetached on the view bound to a rendered adapter; onAdShow calls it right after
     * handleDownloadFinish.
     */
    private void handleDownloadStart(AdnAdapter adapter) {
        if (adapter instanceof AdnRenderedNativeAdapter) {
            AdnRenderedNativeAdapter adapter2 = (AdnRenderedNativeAdapter) adapter;
            FeedAdView feedAdView = feedAdViews.get(adapter2);
            if (feedAdView != null) {
                feedAdView.onAdDetached();
            }
        }
    }

    /**
     * Empty string for input that is not a FeedAdView. buildAdapters maps only the exact value
     * "download" to action type 1.
     */
    @Override
    public String getInteractType(@Nullable Object unifiedObject) {
        String interactType = "";

        if (unifiedObject instanceof FeedAdView) {
            interactType = ((FeedAdView) unifiedObject).getInteractType();
        }

        return interactType;
    }

    /**
     * Pushes the shake-logo settings into the bound view: whether the logo shows
     * (noah_nativeshake_logo, default 1), the logo start value and the shake start value (both
     * default 0). The adapter is cast directly, so it must be an AdnRenderedNativeAdapter.
     */
    private void handleDownloadFinish(AdnAdapter adapter) {
        final AdnRenderedNativeAdapter adapter2 = (AdnRenderedNativeAdapter) adapter;
        FeedAdView feedAdView = feedAdViews.get(adapter2);
        if (feedAdView != null) {
            int shakeStart = adRequest.getAdContext().getConfig().getInt(getSlotKey(), "noah_nativeshake_logostart", 0);
            feedAdView.setShakeLogoConfig(
                    adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(), "noah_nativeshake_logo", 1) == 1,
                    shakeStart,
                    adRequest.getAdContext().getConfig().getInt(getSlotKey(), "noah_nativeshake_start", 0)
            );
        }
    }

    @Override
    public void setNativeAdToChoiceView(AdnAdapter adnAdapter, View adChoiceView) {

    }

    @Override
    public void setNativeAdToMediaView(AdnAdapter adapter, View mediaView) {
    }

    /**
     * 2.147483647E9 equals Integer.MAX_VALUE as a double, so a fallback ad ranks above any
     * ordinary price. Every other ad uses the superclass price.
     */
    public double getPriceValue(FeedAdView feedAdView) {
        // Adn 侧兜底广告重置为高价，防止被价格拦截
        if(feedAdView.getAdInfo().isFallbackAd) {
            return 2.147483647E9;
        }

        return super.getPrice(feedAdView);
    }

    /**
     * Keeps FeedAdView instances in their original order; other types and nulls are dropped,
     * because instanceof is false for null.
     */
    private List<FeedAdView> toHcAdList(List<FeedAd> adList) {
        List<FeedAdView> hcAdList = new ArrayList<>();
        for (int i = 0; i < adList.size(); i++) {
            FeedAd adView = adList.get(i);
            if (adView instanceof FeedAdView) {
                hcAdList.add((FeedAdView) adView);
            }
        }

        return hcAdList;
    }

    /**
     * Runs only when there are pending adapters and winners and AdnUtils.handleWinUrlReport
     * returns true. For each pending adapter that won, the value from getImpressionDelay is sent
     * through reportClickFeedback when it is above zero; a value of 0 sends nothing.
     */
    private void applyDelayedImpression(List<AdnAdapter> winnedAdapters) {
        if (pendingAdapters != null && !pendingAdapters.isEmpty() && !winnedAdapters.isEmpty()) {
            if (!AdnUtils.handleWinUrlReport(adRequest, serverAdnInfo)) {
                return;
            }
            for (AdnAdapter adapter : pendingAdapters) {
                if (winnedAdapters.contains(adapter)) {
                    int price = adapter.getAdData().getImpressionDelay();
                    FeedAdView view = feedAdViews.get(adapter);
                    if (view != null && price > 0) {
                        AdViewClickUtil.reportClickFeedback(view.getAdInfo(), price);
                    }
                }
            }
        }
    }

    /**
     * Empty string for anything that is not a FeedAdView.
     */
    @Override
    public String getAdTitle(@Nullable Object unifiedObject) {
        String title = "";
        if (unifiedObject instanceof FeedAdView) {
            title = ((FeedAdView) unifiedObject).getAdTitle();
        }

        return title;
    }

    /**
     * True when video is enabled for this source and the style is a video style. As a result,
     * buildAdapters treats a video-style ad as video only when video is not enabled.
     */
    private boolean isVideoCoverRequired(@NonNull FeedAdView adView) {
        return isVideoEnabled() && AdConstants.isVideoStyle(adView.getStyle());
    }

    /**
     * 获取当前渲染类型
     */
    @Override
    public int getImpressionMode(@Nullable Object object) {
        // With custom impressions every FeedAdView gets mode 1 whatever its style; otherwise the
        // mode comes from the style and the video-cover flag. Anything that is not a FeedAdView
        // gets -1.
        int mode = -1;
        if (object instanceof FeedAdView) {
            if (adRequest.getRequestInfo().customImpression) {
                mode = 1;
            } else {
                FeedAdView feedAdView = (FeedAdView) object;
                mode = AdConstants.getImageType(feedAdView.getStyle(), isVideoCoverRequired(feedAdView));
            }
        }

        return mode;
    }

    /**
     * Turns each returned ad into an AdnRenderedNativeAdapter and registers it in feedAdViews and
     * pendingAdapters. A null entry or an ad with no images stops the loop with break. A missing
     * template ends the method with return. In every case, adapters already built for earlier ads
     * are kept.
     */
    @Override
    public void buildAdapters(List feedAds) {
        super.buildAdapters(feedAds);

        // The list is cast unchecked and each element is cast to FeedAdView, so elements must be
        // FeedAdView or null.
        for (FeedAd adView : (List<FeedAd>) feedAds) {
            FeedAdView feedAdView = (FeedAdView) adView;

            if (feedAdView == null) {
                adRequest.reportEvent(101, serverAdnInfo.getAdnName(), serverAdnInfo.getAdnId());
                notifyLoadError(new AdError("native ad response is empty"));

                LogUtils.logInfoWithTags("Noah-Core", adRequest.getSlotName(), adRequest.getSlotKey(),
                        TAG, "native ad is empty");
                // notifyLoadError fires even when adapters were already built for earlier ads in
                // this list.
                break;
            } else {
                int displayMode = getImpressionMode(adView);
                JSONObject template = null;
                // When templates are required, a missing template for this display mode fails the
                // rest of the load.
                if (isTemplateRequired()) {
                    template = getTemplateJson(displayMode);
                    if (template == null) {
                        adRequest.reportEvent(102, serverAdnInfo.getAdnName(), serverAdnInfo.getAdnId());
                        notifyLoadError(AdError.TEMPLATE_ERROR);
                        return;
                    }
                }

                AdData adData = createBaseAdnProduct();

                // Values are stored under numeric keys defined by AdData; the template stays null
                // when templates are not required.
                adData.put(1042, template);
                adData.put(101, feedAdView.getIconUrl());
                adData.put(1024, feedAdView.getDescription());
                adData.put(102, feedAdView.getDescription());

                adData.put(100, feedAdView.getTitle());
                adData.put(1012, ResourceUtil.decodeBitmap("noah_hc_adn_logo"));
                adData.put(1049, feedAdView.getAdId());
                adData.put(104, feedAdView.getAdSource());
                adData.put(1023, feedAdView.getAdCategory());
                // The remaining lifetime is computed once at build time: an expiry 60000 ms after
                // now stores 60000, and an already expired ad stores a negative value. The
                // absolute expiry is stored next.
                adData.put(119, feedAdView.getExpireTime() - System.currentTimeMillis());
                adData.put(1077, feedAdView.getExpireTime());
                adData.put(106, AdConstants.getDisplayMode(feedAdView.getStyle()));
                adData.put(105, getPriceValue(feedAdView));

                adData.put(1060, AdLoaderUtil.parsePrice(feedAdView.getAdInfo()));
                adData.put(1083, getRealBidPrice(feedAdView));
                adData.put(1085, getBidToken(feedAdView));
                adData.put(1089, getAdUniqueId(feedAdView, feedAdView.getTitle(), feedAdView.getIconUrl(), feedAdView.getAdId()));

                adData.put(1022, getAdSearchId(feedAdView));

                adData.put(1064, feedAdView.isCompleted() ? 1 : 0);
                adData.put(1065, (double) feedAdView.getDuration());
                // 回声串
                adData.put(121, feedAdView.getSearchId());

                adData.put(1079, feedAdView.getAdTitle());
                adData.put(1080, feedAdView.getCreativeType());
                adData.put(1081, feedAdView.getPriority());
                adData.put(1082, feedAdView.getPosition());

                // Only the exact interact type "download" gives 1; any other value, including
                // empty, gives 2.
                int actionType = "download".equals(feedAdView.getInteractType()) ? 1 : 2;
                adData.put(401, actionType);

                LogUtils.logInfoWithTags("Noah-Core", adRequest.getSlotName(), adRequest.getSlotKey(),
                        TAG, "HC ad style: " + feedAdView.getStyle());

                adData.put(1010, displayMode);

                // The prime-value switch defaults to 1. The prime value and a flag of 1 are stored
                // under the first two keys only when the value is zero or more, while the raw
                // prime value is always stored below.
                boolean usePrimeValue = adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(), "use_huichuan_prime", 1) == 1;
                if (usePrimeValue && feedAdView.getPrimeValue() >= 0) {
                    adData.put(1047, feedAdView.getPrimeValue());
                    adData.put(1063, 1);
                }

                adData.put(1062, feedAdView.getPrimeValue());
                adData.put(1094, feedAdView.getStyle());
                adData.put(1096, isNativeTemplateEnabled() ? feedAdView.getExtra() : null);

                // For fallback ads this overwrites the prime entry with 0.0001 whatever the check
                // above decided; the price stored earlier remains the high value from
                // getPriceValue.
                if(feedAdView.getAdInfo().isFallbackAd) {
                    adData.put(1047, 0.0001);
                }

                // The cover is stored with unknown size (-1 by -1), and only when its URL is
                // non-empty.
                String cover = feedAdView.getCoverUrl();
                if (StringUtils2.isNotEmpty(cover)) {
                    Image image = new Image(cover, -1, -1);
                    adData.put(201, image);
                }

                // The image list depends on the custom-impression flag passed to getImages.
                List<FeedImage> covers = feedAdView.getImages(adRequest.getRequestInfo().customImpression);
                List<Image> iconList = new ArrayList<>();

                if (covers != null && covers.size() > 0) {
                    for (FeedImage coverInfo : covers) {
                        Image image = new Image(coverInfo.getUrl(), coverInfo.getWidth(),
                                coverInfo.getHeight(), AdConstants.getImageType(displayMode));
                        image.setIsGif(coverInfo.isGif());
                        // gif_loop_count defaults to 10 and is set on every image, GIF or not.
                        image.setGifLoopCount(adRequest.getAdContext().getConfig().getInt(adRequest.getSlotKey(), "gif_loop_count", 10));

                        iconList.add(image);

                        // A GIF is preloaded only when the request enables it, a context exists
                        // and the shell config has a Glide loader; a failure is logged and the
                        // build goes on.
                        if (adRequest.getRequestInfo().enablePreloadGif &&
                                image.isGif() &&
                                getContext() != null &&
                                adRequest.getAdContext().getShellGlobalConfig().getGlideLoader() != null) {
                            try {
                                GifConfig config = new GifConfig(getContext(), image.getUrl());
                                adRequest.getAdContext().getShellGlobalConfig().getGlideLoader().preloadGif(getContext(), config,null);
                            } catch (Throwable e) {
                                NHLogger.sendException(e);
                            }
                        }
                    }
                    adData.put(301, iconList);
                }

                // A null or empty image list ends here with error 1002/10026, and the loop stops,
                // so a video ad also needs at least one image.
                if (iconList.isEmpty()) {
                    adRequest.reportEvent(105, serverAdnInfo.getAdnName(), serverAdnInfo.getAdnId());
                    notifyLoadError(new AdError(1002, 10026,
                            "native ad cover is empty: isVideo: " + AdConstants.isVideoStyle(feedAdView.getStyle()) +
                                    " adId: " + feedAdView.getAdId() + " adSearchId: " + getAdSearchId(feedAdView) + " title: " + feedAdView.getTitle()
                    ));
                    LogUtils.logInfoWithTags("Noah-Core", adRequest.getSlotName(), adRequest.getSlotKey(),
                            TAG, "native ad cover is empty");
                    break;
                }
                // Sized to the image count and incremented once for each image that preloadImages
                // downloads successfully.
                StepTimer stepTimer = new StepTimer(iconList.size());
                adData.put(1025, stepTimer);

                adData.put(1015, feedAdView.getDisplayCount());

                // A video-style ad counts as video only when isVideoCoverRequired is false.
                boolean isVideo = (!isVideoCoverRequired(feedAdView)) && AdConstants.isVideoStyle(feedAdView.getStyle());
                adData.put(526, isVideo);

                // noah_nativeshake_style is looked up with the ad data's cache style and defaults
                // to 0. The type is stored only when the request enables sensor jump-out
                // (otherwise -1), and the flag below is true only when that is enabled and the
                // type is positive.
                int shakeType = adRequest.getAdContext().getConfig().getInt(getSlotKey(), "noah_nativeshake_style",
                        AdCacheUtil.getCacheStyle(adData), 0);
                adData.put(1086, adRequest.getRequestInfo().enableJumpOutBySensor ? shakeType : -1);

                adData.put(1093, adRequest.getRequestInfo().enableJumpOutBySensor && shakeType > 0);
                adData.put(1021, ClickUtil.getIconFlag(feedAdView.getAdInfo()));
                adData.put(1095, ClickUtil.getLogoType(feedAdView.getAdInfo()));
                LogUtils.logInfoWithTags("Noah-Debug", adRequest.getSlotName(), adRequest.getSlotKey(), TAG, "is video ad resource: " + AdConstants.isVideoStyle(feedAdView.getStyle()) +
                        " real is video: " + isVideo + " real creative type: " + adData.getCreativeType());

                // feedAdViews is the map every per-adapter method of this class looks up;
                // pendingAdapters is what loadAd reuses and applyDelayedImpression scans.
                final AdnRenderedNativeAdapter adapter = new AdnRenderedNativeAdapter(adData, this, adRequest);
                feedAdViews.put(adapter, feedAdView);
                pendingAdapters.add(adapter);

                // 根据点点可下载情况，自行实现 apk 下载状态回调
                feedAdView.setDownloadListener(new HCDownloadAdListener() {
                    @Override
                    public void onIdle() {
                        updateAdStateWithData(adapter, 5, null);
                        downloadStatusMap.put(adapter, 2);
                        updateAdState(adapter, adStyle);
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        downloadStatusMap.put(adapter, 2);
                        updateAdState(adapter, adStyle);
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        downloadStatusMap.put(adapter, 5);
                        updateAdState(adapter, adStyle);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        updateAdStateWithData(adapter, 7, null);
                        downloadStatusMap.put(adapter, 3);
                        updateAdState(adapter, adStyle);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        downloadStatusMap.put(adapter, 4);
                        updateAdState(adapter, adStyle);
                    }

                    @Override
                    public void onDownloadFailed(String fileName, int errorCode, long totalBytes, long currBytes, String appName, String rawErrorMsg) {
                        updateAdStateWithData(adapter, 6, null);
                        downloadStatusMap.put(adapter, 1);
                        updateAdState(adapter, adStyle);
                    }
                });

                // Both callbacks are empty, so preloading only advances stepTimer; nothing happens
                // when the preload switch or the request flag is off.
                preloadImages(iconList, new ILoadImageCallBack() {
                    @Override
                    public void onLoadSuccess() {
                    }

                    @Override
                    public void onLoadError() {
                    }
                }, stepTimer);

                // Each view gets its own SplashDownloadTask, tied to this adapter and the view's
                // ad info.
                feedAdView.setDownloadTask(new SplashDownloadTask(adRequest, feedAdView.getAdInfo(), adapter));

                // show runs only after the adapter, download listener and download task are in
                // place.
                feedAdView.show();

            }
        }
    }

    /**
     * The parsed price is scaled by the server price factor as a percentage: a price of 200 with
     * factor 80 gives 200 * 80 / 100 = 160. Input that is not a FeedAdView gives -1.
     */
    @Override
    public double getBidPrice(@Nullable Object unifiedObject) {
        double bidPrice = -1;

        if (unifiedObject instanceof FeedAdView) {
            double hiddenBidCpm = AdLoaderUtil.parsePrice(((FeedAdView) unifiedObject).getAdInfo());
            bidPrice = hiddenBidCpm * serverAdnInfo.getPriceFactor() / 100;
        }

        return bidPrice;
    }

    /**
     * Runs only when the global image_pre_download_switch (default 1) and the request's
     * enableImagePreDownload are both on. Each image is downloaded on its own through
     * SdkImgLoader, and each result gives one callback.
     */
    private void preloadImages(final List<Image> imageList, @NonNull final ILoadImageCallBack callBack,
                               @NonNull final StepTimer stepTimer) {
        boolean isOpenSwitch = AdEngine.getInstance().getConfig().getInt("image_pre_download_switch", 1) == 1;
        if (isOpenSwitch && adRequest.getRequestInfo().enableImagePreDownload) {
            if (imageList != null && !imageList.isEmpty()) {
                for (final Image image : imageList) {
                    SdkImgLoader.getInstance().downloadImage(image.getUrl(), new ImageDownloadListener() {
                        @Override
                        public void onResult(String s, boolean b, String s2) {
                            if (b) {
                                callBack.onLoadSuccess();
                                stepTimer.increment();
                            } else {
                                callBack.onLoadError();
                            }
                        }
                    });
                }
            } else {
                callBack.onLoadSuccess();
            }
        }
    }

    @Override
    public boolean calculateFriendlyObstructions(AdnAdapter adnAdapter, View view) {
        return true;
    }

    /**
     * Does nothing here; getAdIconView returns a new, empty ImageView that holds nothing to
     * release.
     */
    @Override
    public void destroyAdIconView(AdnAdapter adnAdapter, View view) {
    }

    @Override
    @Nullable
    public View getAdChoicesView(AdnAdapter adnAdapter) {
        return null;
    }
}
