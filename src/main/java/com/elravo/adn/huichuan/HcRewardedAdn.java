/*
 * Adapts a rewarded-video ad source to the SDK's AdnBase lifecycle. loadAd or fetchPrice sends a
 * real or mock request, and each returned list goes through handleAdResult. handleAdResult keeps
 * the first RewardVideoAd, registers this object as its listener and fills an AdAssets map with
 * price, style, size and overlay values. show plays the kept ad, and the ad's show, click, close,
 * reward and download callbacks are passed on as SDK notifications through the inherited adapter.
 * The rewardAd, adapter, rewardSent and adClicked fields carry state between these stages, so show
 * and the callbacks depend on handleAdResult having stored rewardAd first.
 */
package com.elravo.adn.huichuan;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.constant.AdConstants;
import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.mock.MockAdLoader;
import com.elravo.adn.huichuan.utils.ClickUtil;
import com.elravo.adn.huichuan.view.AdViewClickUtil;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoAd;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoAdListener;
import com.elravo.adn.huichuan.view.splash.SplashDownloadTask;
import com.elravo.api.AdError;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.ISdkWebOverlayService;
import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.adn.AdnBase;
import com.elravo.sdk.business.ad.AdAssets;
import com.elravo.sdk.business.adn.AdPrice;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.bidding.BiddingAdapters;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.config.server.constant.ServerTemplateType;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.fetchad.FetchAdOptions;
import com.elravo.sdk.util.AdnUtils;
import com.elravo.sdk.util.CollectionUtils;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own RewardVideoAdListener, so every playback callback lands on the methods below
 * and reads the same fields.
 */
public class HcRewardedAdn extends AdnBase implements RewardVideoAdListener {

    private static final String TAG = "HcRewardedAdn";

    /**
     * Built once in the constructor and shared by the plain load path, the price-first path and
     * the cache check in canFillAdAtOnce.
     */
    private AdLoaderUtil.RewardVideoAdLoader rewardRequester;
    /**
     * First ad of the first non-empty result; null before that, which is why show, getAdSearchId
     * and sendWinNotification test it.
     */
    private RewardVideoAd rewardAd;
    /**
     * Holds the last listener passed to setDownloadConfirmListener; that call attaches it to the
     * ad only if rewardAd already exists.
     */
    @Nullable
    private IDownloadConfirmListener downloadConfirmListener;
    /**
     * Lazily parsed from slot config by getRewardActions and cached for the lifetime of this
     * instance.
     */
    private List<String> rewardActions;
    /**
     * Makes the reward notification one-shot, because onReward and onAdClose can both reach
     * notifyRewardEarned.
     */
    private boolean rewardSent;
    /**
     * Set by onAdClick and read by onAdClose to decide whether closing the ad grants the reward.
     */
    private boolean adClicked;

    /**
     * The body uses the inherited adRequest and adnInfo fields, so it relies on super having
     * filled them from the two arguments.
     */
    public HcRewardedAdn(@NonNull ServerAdnInfo slotConfig, @NonNull AdRequest engine) {
        super(slotConfig, engine);
        // Initialises the shared environment with the slot's app key before the requester is
        // built.
        HcAdEnv.init(adRequest, slotConfig.getAppKey());
        rewardRequester = new AdLoaderUtil.RewardVideoAdLoader(adRequest, adnInfo);
        adRequest.trackStage(70, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    /**
     * If super.loadAd leaves an adapter in place, the cached ad is reported and no new request is
     * sent.
     */
    @Override
    public void loadAd(FetchAdOptions options) {
        adRequest.trackStage(72, adnInfo.getAdnName(), adnInfo.getPlacementId());
        super.loadAd(options);
        if (this.adapter != null) {
            adRequest.trackStage(75, adnInfo.getAdnName(), adnInfo.getPlacementId());
            notifyCachedAdLoaded();
            return;
        }
        // Per-ADN config value with a default of 0 when unset; it is passed as the requester's
        // timeout argument.
        long timeout = adRequest.getSdkContext().getConfig().getAdnLongValue(adRequest.getSlotKey(),
                adnInfo.getAdnId(),
                "hcsdk_video_close_button_after", 0L);
        // onAdLoaded runs handleAdResult before notifyAdLoaded, so rewardAd and its assets exist
        // when listeners hear of the load. A null or empty list skips notifyAdLoaded, and
        // handleAdResult reports the error instead.
        AdLoaderUtil.LoadCallback<List<RewardVideoAd>> callback = new AdLoaderUtil.LoadCallback<List<RewardVideoAd>>() {
            @Override
            public void onRequestAd() {
                notifyAdRequestSent();
            }

            @Override
            public void onAdLoaded(List<RewardVideoAd> rewardVideoAds) {
                adRequest.trackStage(73, adnInfo.getAdnName(), adnInfo.getPlacementId());
                handleAdResult(rewardVideoAds);
                if (rewardVideoAds != null && !rewardVideoAds.isEmpty()) {
                    notifyAdLoaded(true, true);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                adRequest.trackStage(74, adnInfo.getAdnName(), adnInfo.getPlacementId());
                LogUtils.logInfoWithTags("Noah-Core",
                        adRequest.getSessionId(),
                        adRequest.getSlotKey(),
                        TAG,
                        "huichuan reward load error code = " + errorCode + " message = " + errorMessage);
                notifyAdError(new AdError("reward ad error: code = " + errorCode + " msg = " + errorMessage));
            }
        };

        // Mock sources are tried in a fixed order: debug native flag, then mock query params from
        // slot config, then the ADN's own mock flag. The first match wins, and callByTest stops a
        // real request from being sent as well.
        boolean callByTest = false;
        if (ClickUtil.isMockEnabled()) {
            if (adRequest.getDebugConfig().isHCDebugNativeApiRewardVideoEnable(context)) {
                callByTest = true;
                MockAdLoader.loadDebugRewardAd(context, adRequest, adnInfo, callback);
            } else {
                Map<String, String> queryParam = adRequest.getDebugConfig().getHCMockQueryParamsFromSlotConfig(adRequest.getSlotKey());
                if (!CollectionUtils.isEmptyMap(queryParam)) {
                    callByTest = true;
                    MockAdLoader.loadMockRewardAd(adRequest, adnInfo, queryParam, callback);
                } else if (adnInfo.isMockEnabled()) {
                    callByTest = true;
                    MockAdLoader.loadMockRewardAd(adRequest, adnInfo, ClickUtil.getMockQueryParams(adnInfo), callback);
                }
            }
        }
        if (!callByTest) {
            rewardRequester.requestRewardVideoWithCallback(adnInfo.getPlacementId(), timeout, adRequest.getRequestInfo(), callback);
        }

    }

    /**
     * Acts only when both the local adapter queue and the bidding adapters are non-empty. It also
     * stops if the win-URL report returns false. A win price of 0 or less sends no click feedback.
     */
    @Override
    public void notifyBid(BiddingAdapters adnBiddingAdapters) {
        List<AdnAdapter> adnAdapters = adnBiddingAdapters.adapters;
        if (adapterQueue != null && !adapterQueue.isEmpty() && !adnAdapters.isEmpty()) {
            if (!AdnUtils.handleWinUrlReport(adRequest, adnInfo)) {
                return;
            }
            if (adapter != null && rewardAd != null) {
                int bid = adapter.getWinPrice();
                AdData adData = rewardAd.getAd();
                if (bid > 0) {
                    AdViewClickUtil.reportClickFeedback(adData, bid);
                }
            }
        }
    }

    /**
     * The first result is kept. If an adapter already exists, a later result is ignored apart from
     * the stage record.
     */
    @Override
    public void handleAdResult(@NonNull List rewardVideoAds) {
        if (adapter != null) {
            adRequest.trackStage(99, adnInfo.getAdnName(), adnInfo.getPlacementId());
            return;
        }
        if (rewardVideoAds != null && !rewardVideoAds.isEmpty()) {
            LogUtils.logInfoWithTags("Noah-Core",
                    adRequest.getSessionId(),
                    adRequest.getSlotKey(),
                    TAG,
                    "huichuan reward load success");
            // Only element 0 is used; any further ads in the list are dropped.
            rewardAd = (RewardVideoAd) rewardVideoAds.get(0);
            rewardAd.setInteractionListener(this);
            // The download task is created once per instance and loads the app package info
            // straight away.
            if (downloadTask == null) {
                downloadTask = new SplashDownloadTask(adRequest, rewardAd.getAd(), adapter);
                downloadTask.loadApkInfo();
            }
            // score stays -1 unless slot config use_huichuan_prime (default 1) equals 1 and the
            // ad's score is at least 0.
            double score = -1D;
            boolean useHcPrime = true
                    && adRequest.getSdkContext().getConfig().getSlotInt(adRequest.getSlotKey(), "use_huichuan_prime", 1) == 1
                    && rewardAd.getScore() >= 0;
            if (useHcPrime) {
                score = rewardAd.getScore();
            }

            String adUnitId = rewardAd.getAd().adUnitId;
            // Goes through getBidPrice, so a default ad is priced at Integer.MAX_VALUE here.
            double hcPrice = getBidPrice(rewardAd);
            double cacheExpTime = AdLoaderUtil.parsePrice(rewardAd.getAd());
            int styleId = AdConstants.getStyleId(rewardAd.getAd().adStyle);
            double videoDuration = getAdVideoDuration(rewardAd);
            double hcScore = rewardAd.getScore();
            boolean isPlayable = rewardAd.isPlayable();
            double videoDurationSeconds = rewardAd.getVideoDuration();
            ISdkWebOverlayService overlay = createWebOverlay(rewardAd, "", "", adUnitId);
            LogUtils.logInfoWithTags("Noah-Core",
                    adRequest.getSessionId(),
                    adRequest.getSlotKey(),
                    TAG,
                    "HC ad style: " + rewardAd.getAd().adStyle);
            // Asset keys are numeric codes shared with the SDK; values of 0 or less for the
            // optional keys below are left out.
            AdAssets assets = createAdAssets(adUnitId, hcPrice, cacheExpTime, null);
            assets.put(1010, styleId); // ad style
            assets.put(1022, getAdSearchId()); // search id
            // Only a positive score is stored. For example, prime enabled with score 0.35 stores
            // 1047=0.35 and 1063=1, while score 0 stores neither key.
            if (score > 0) {
                assets.put(1047, score);
                assets.put(1063, 1);
            }
            if (videoDuration > 0) {
                assets.put(1083, videoDuration);
            }
            // Unlike 1047, this is the raw ad score, stored whatever the prime config says.
            assets.put(1062, hcScore);
            assets.put(1064, isPlayable ? 1 : 0);
            assets.put(1065, videoDurationSeconds);
            assets.put(1089, overlay); // webOverlay
            assets.put(1080, rewardAd.getWidth());
            assets.put(1081, rewardAd.getHeight());
            assets.put(1082, rewardAd.getVideoType());
            assets.put(1093, isJumpOutBySensorEnabled(adRequest));
            assets.put(1094, rewardAd.getAdId());
            assets.put(1021, ClickUtil.getClickExtra(rewardAd.getAd()));
            assets.put(1095, ClickUtil.getShowExtra(rewardAd.getAd()));

            // This must follow the earlier 1047 write, because it overwrites that value for
            // default ads.
            if (rewardAd.getAd().isDefaultAd) {
                assets.put(1047, 0.0001);
            }
        } else {
            // Both null and empty lists end here and are reported as a load error.
            adRequest.trackStage(100, adnInfo.getAdnName(), adnInfo.getPlacementId());
            notifyAdError(new AdError("reward ad response is empty"));
            LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "huichuan reward load ads empty");
        }
    }

    /**
     * Splits a comma-separated slot string with a default of "2,5,7" into ["2","5","7"]. Entries
     * are not trimmed, so "3, 5" yields " 5". An empty config leaves an empty ArrayList. The list
     * is cached on first call, so later config changes are not seen.
     */
    @NonNull
    private List<String> getRewardActions(@NonNull AdRequest engine) {
        if (rewardActions == null) {
            rewardActions = new ArrayList<>();
            String actionStr = engine.getSdkContext().getConfig().getSlotString(engine.getSlotKey(), "noah_hc_rewardaction", "2,5,7");
            if (StringUtils2.isNotEmpty(actionStr)) {
                String[] actions = actionStr.split(",");
                if (actions.length > 0) {
                    rewardActions = Arrays.asList(actions);
                }
            }
        }
        return rewardActions;
    }

    /**
     * Returns true only when the action list contains "3", "4", "5" or "6" and the request enables
     * sensor jump-out. With the default "2,5,7" the "5" matches, so the request flag alone
     * decides.
     */
    private boolean isJumpOutBySensorEnabled(@NonNull AdRequest engine) {
        List<String> reWardActions = getRewardActions(engine);
        if (reWardActions.isEmpty()) {
            return false;
        }
        if (!reWardActions.contains("3") && !reWardActions.contains("4") && !reWardActions.contains("5") && !reWardActions.contains("6")) {
            return false;
        }
        return engine.getRequestInfo().enableJumpOutBySensor;
    }


    /**
     * Casts without checking, so an argument that is not a RewardVideoAd throws
     * ClassCastException.
     */
    @Override
    public double getAdPrice(Object data2) {
        return getBidPrice((RewardVideoAd) data2);
    }

    @Override
    public void onVideoStart() {
    }

    /**
     * Price-first load: the ad is stored via handleAdResult and the price is reported in one
     * callback. The method returns true even when no request is sent.
     */
    @Override
    public boolean fetchPrice() {

        super.fetchPrice();
        if (rewardRequester != null) {
            long timeout = adRequest.getSdkContext().getConfig().getAdnLongValue(adRequest.getSlotKey(),
                    adnInfo.getAdnId(),
                    "hcsdk_video_close_button_after", 0L);

            rewardRequester.requestRewardVideoWithPrice(adnInfo.getPlacementId(), timeout, adRequest.getRequestInfo(), new AdLoaderUtil.PriceCallback<List<RewardVideoAd>>() {
                @Override
                public void onRequestAd() {
                    notifyAdRequestSent();
                }

                @Override
                public void onPriceCallBack(List<RewardVideoAd> rewardVideoAds, int errorCode, String errorMessage) {
                    // A price of 0 or less is not stored, so adPrice keeps whatever value it had
                    // before. That value alone decides between notifyPriceReceived and
                    // notifyPriceFailed.
                    if (rewardVideoAds != null && !rewardVideoAds.isEmpty()) {
                        RewardVideoAd ad = rewardVideoAds.get(0);
                        if (ad != null) {
                            double price = getBidPrice(ad);
                            if (price > 0) {
                                setPrice(new AdPrice(price));
                            }
                        }
                        handleAdResult(rewardVideoAds);
                    } else {
                        notifyAdError(new AdError(errorCode, errorMessage));
                    }
                    if (adPrice != null) {
                        notifyPriceReceived(adPrice);
                    } else {
                        notifyPriceFailed();
                    }
                }
            });

        }
        return true;
    }

    /**
     * True only when the requester reports ads already cached.
     */
    @Override
    public boolean canFillAdAtOnce() {
        return rewardRequester != null && rewardRequester.hasCachedAds();
    }

    @Override
    public void setDownloadConfirmListener(AdnAdapter adapter, @NonNull IDownloadConfirmListener confirmListener) {
        downloadConfirmListener = confirmListener;
        if (rewardAd != null) {
            rewardAd.setDownloadListener(confirmListener);
        }
    }

    /**
     * Uses the app info's searchId and falls back to the ad's extra data when app info is missing
     * or its searchId is empty. Returns "" when no ad is held.
     */
    @Nullable
    public String getAdSearchId() {
        if (rewardAd != null) {
            AdAppInfo appInfo = rewardAd.getAd().appInfo;
            String extra = appInfo != null ? appInfo.searchId : "";
            if (StringUtils2.isEmpty(extra)) {
                extra = rewardAd.getExtraData();
            }
            return extra;
        }
        return "";
    }

    /**
     * Returns null when no adapter exists or its ad info has no web overlay service.
     */
    @Override
    public View getOverlayView() {
        if (adapter != null) {
            ISdkWebOverlayService service = adapter.getAdInfo().getWebOverlayService();
            if (service != null) {
                return service.getOverlay(context);
            }
        }
        return null;
    }

    /**
     * Readiness depends on the adapter, not on rewardAd; show handles a missing rewardAd
     * separately.
     */
    @Override
    public boolean isReadyForShowImpl() {
        return adapter != null;
    }

    /**
     * Prefers the context held by the request's context reference over the stored context. Any
     * Throwable is caught and sent to the logger, so show never throws to its caller.
     */
    @Override
    public void show() {
        try {
            adRequest.trackStage(106, adnInfo.getAdnName(), adnInfo.getPlacementId());
            if (rewardAd != null) {
                Context showContext = adRequest.getContextRef() != null ? (Context) adRequest.getContextRef().get() : context;
                boolean isShowSuccess = rewardAd.showRewardVideo(showContext);
                if (!isShowSuccess) {
                    adRequest.trackStage(120, adnInfo.getAdnName(), adnInfo.getPlacementId());
                }
            } else {
                adRequest.trackStage(119, adnInfo.getAdnName(), adnInfo.getPlacementId());
            }
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * Only records the stage; rewardAd and the requester are left unchanged.
     */
    @Override
    public void destroy() {
        adRequest.trackStage(71, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Runs the base notification first and does nothing more if no ad is held. It then reports the
     * win price as click feedback and calls setCloseHidden(true) on the ad.
     */
    @Override
    public void sendWinNotification(AdnAdapter adapter, int winBidPriceInCent) {
        super.sendWinNotification(adapter, winBidPriceInCent);
        if (rewardAd == null) {
            return;
        }
        AdViewClickUtil.reportClickFeedback(rewardAd.getAd(), winBidPriceInCent);
        rewardAd.setCloseHidden(true);
    }

    private AdPrice setPrice(AdPrice price) {
        this.adPrice = price;
        return price;
    }

    /**
     * Sends event 3 at most once per instance, whichever of onReward or onAdClose calls first.
     */
    private void notifyRewardEarned() {
        if (!rewardSent) {
            rewardSent = true;
            LogUtils.logInfoWithTags("Noah-Core",
                    adRequest.getSessionId(),
                    adRequest.getSlotKey(),
                    TAG,
                    "huichuan reward onReward");
            notifyAdEvent(adapter, 3, null);
        }
    }

    /**
     * The log text says download start, and event 5 is sent.
     */
    @Override
    public void onApkDownloadIdle() {
        LogUtils.logInfoWithTags("Noah-Core",
                adRequest.getSessionId(),
                adRequest.getSlotKey(),
                TAG,
                "huichuan apk download start");
        notifyAdEvent(adapter, 5, null);
    }

    @Override
    public void onApkDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "huichuan apk download failed");
        notifyAdEvent(adapter, 6, null);
    }

    @Override
    public void onApkDownloadFinished(long totalBytes, String fileName, String appName) {
        LogUtils.logInfoWithTags("Noah-Core",
                adRequest.getSessionId(),
                adRequest.getSlotKey(),
                TAG,
                "huichuan apk download finished");
        notifyAdEvent(adapter, 7, null);
    }

    /**
     * adClicked is set before the click is forwarded, so a close that follows can see it. The
     * click is recorded with the given index and -1 only when an adapter exists.
     */
    @Override
    public void onAdClick(AdData adData, int index) {
        adRequest.trackStage(98,
                adnInfo.getAdnName(),
                adnInfo.getPlacementId());
        adClicked = true;
        LogUtils.logInfoWithTags("Noah-Core",
                adRequest.getSessionId(),
                adRequest.getSlotKey(),
                TAG,
                "huichuan reward onAdClicked");
        if (adapter != null) {
            adapter.recordClick(index, -1);
        }
        notifyAdClicked(adapter);
    }

    /**
     * The reward follows these rules. No click means no reward from closing. A click with the
     * guide UI grants it only when noah_hc_rewardtype equals 1. A click without the guide UI
     * always grants it. notifyAdClosed runs in every case.
     */
    @Override
    public void onAdClose() {
        adRequest.trackStage(113,
                adnInfo.getAdnName(),
                adnInfo.getPlacementId());
        LogUtils.logInfoWithTags("Noah-Core",
                adRequest.getSessionId(),
                adRequest.getSlotKey(),
                TAG,
                "huichuan reward closed");
        boolean shouldEarnReward = adClicked;
        if (shouldEarnReward) {
            if (isGuideRewardUi()) {
                if (isRewardTypeEnabled()) {
                    notifyRewardEarned();
                }
            } else {
                notifyRewardEarned();
            }
        }
        notifyAdClosed(adapter);
    }

    /**
     * The show notification comes before event 1, and the close button is toggled afterwards only
     * when an ad is held.
     */
    @Override
    public void onAdShow(AdData adData) {
        adRequest.trackStage(97,
                adnInfo.getAdnName(),
                adnInfo.getPlacementId());
        LogUtils.logInfoWithTags("Noah-Core",
                adRequest.getSessionId(),
                adRequest.getSlotKey(),
                TAG,
                "huichuan onAdShow");
        notifyAdShown(adapter);
        notifyAdEvent(adapter, 1, null);

        if (rewardAd != null) {
            rewardAd.toggleCloseButton();
        }
    }

    /**
     * Completion is reported as event 4; the reward itself comes through onReward or onAdClose.
     */
    @Override
    public void onVideoComplete() {
        adRequest.trackStage(111,
                adnInfo.getAdnName(),
                adnInfo.getPlacementId());
        notifyAdEvent(adapter, 4, null);
    }

    @Override
    public void onReward() {
        adRequest.trackStage(112,
                adnInfo.getAdnName(),
                adnInfo.getPlacementId());
        notifyRewardEarned();
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onVideoError(@NonNull ErrorCode errorCode) {
    }

    /**
     * Passes ad-side events through unchanged, with the ad's own type codes and payload.
     */
    @Override
    public void onAdEvent(int eventType, @Nullable Object data) {
        notifyAdEvent(adapter, eventType, data);
    }

    /**
     * Slot config noah_hc_new_rewardui2 defaults to TYPE_DEFAULT, so this is false when the key is
     * unset.
     */
    private boolean isGuideRewardUi() {
        int bUnion = adRequest.getSdkContext().getConfig().getSlotInt(getSlotKey(), "noah_hc_new_rewardui2", ServerTemplateType.TYPE_DEFAULT);
        boolean guiderStyle = bUnion == ServerTemplateType.TYPE_GUIDE;
        return guiderStyle;
    }

    /**
     * Per-ADN config noah_hc_rewardtype defaults to 0, so close-time rewards in guide UI are off
     * unless it is set to 1.
     */
    private boolean isRewardTypeEnabled() {
        int aUnion = adRequest.getSdkContext().getConfig().getAdnIntValue(adRequest.getSlotKey(),
                adnInfo.getAdnId(),
                "noah_hc_rewardtype", 0);
        boolean show = aUnion == 1;
        return show;
    }

    /**
     * Each accessor below returns "" or -1 when given anything other than a RewardVideoAd,
     * including null.
     */
    @Override
    public String getAdTitle(@Nullable Object ad) {
        return ad instanceof RewardVideoAd ? ((RewardVideoAd) ad).getAdTitle() : "";
    }

    @Override
    public String getAppName(@Nullable Object ad) {
        if (!(ad instanceof RewardVideoAd)) {
            return "";
        }
        AdAppInfo appInfo = ((RewardVideoAd) ad).getAd().appInfo;
        return appInfo != null ? appInfo.appName : "";
    }

    @Override
    public int getAdHeight(@Nullable Object ad) {
        return ad instanceof RewardVideoAd ? ((RewardVideoAd) ad).getHeight() : -1;
    }

    @Override
    public int getAdWidth(@Nullable Object ad) {
        return ad instanceof RewardVideoAd ? ((RewardVideoAd) ad).getWidth() : -1;
    }

    @Override
    public int getAdVideoType(@Nullable Object ad) {
        return ad instanceof RewardVideoAd ? ((RewardVideoAd) ad).getVideoType() : -1;
    }

    /**
     * Calls super.getAdPrice rather than this.getAdPrice, because the override above calls back
     * into this method and would recurse. Default ads are priced at Integer.MAX_VALUE, which is
     * 2147483647.
     */
    public double getBidPrice(RewardVideoAd ad) {
        if (ad.getAd().isDefaultAd) {
            return Integer.MAX_VALUE;
        }
        return super.getAdPrice(ad);
    }

    @Override
    public double getEcpm(@Nullable Object ad) {
        if (ad instanceof RewardVideoAd) {
            // The parsed price is scaled by the ADN's price factor and divided by 100. For
            // example, a parsed price of 250 with factor 1.0 gives 2.5.
            double cpm = AdLoaderUtil.parsePrice(((RewardVideoAd) ad).getAd()) * adnInfo.getPriceFactor() / 100.0;
            return cpm;
        }
        return -1;
    }

}
