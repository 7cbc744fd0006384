/*
 * Adapts one splash ad source to the SDK's BaseAdn lifecycle. Both the bidding path (fetchPrice)
 * and the direct load path (loadAd) ask the SplashAdLoader for ads, and both end in
 * handleAdResult. That method keeps the first SplashAdWrapper in splashView and builds the
 * AdAssets that the engine reads. loadDemandAd is a separate preload path for product ids 14 and
 * 15 that only reports preload statistics and never sets splashView. show wires the wrapper's view
 * callbacks to the notify methods and renders it, so a result must already be held, and once
 * adapter is set, later results are ignored.
 */
package com.elravo.adn.huichuan;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.elravo.adn.extend.constant.InteractionConstants;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.mock.MockAdLoader;
import com.elravo.adn.huichuan.utils.ClickUtil;
import com.elravo.adn.huichuan.view.AdViewClickUtil;
import com.elravo.adn.huichuan.view.SplashViewListener;
import com.elravo.adn.huichuan.view.splash.SplashAdWrapper;
import com.elravo.adn.huichuan.view.splash.SplashDownloadTask;
import com.elravo.api.AdError;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.ISdkWebOverlayService;
import com.elravo.api.SdkAdDetail;
import com.elravo.api.delegate.SimpleImageDecodeListener;
import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.ad.AdAssets;
import com.elravo.sdk.business.adn.AdPrice;
import com.elravo.sdk.business.adn.BaseAdn;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.bidding.BiddingAdapters;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.fetchad.FetchAdOptions;
import com.elravo.sdk.business.fetchad.FetchAdRequest;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.stats.StatsUtil;
import com.elravo.sdk.util.AdnUtils;
import com.elravo.sdk.util.CollectionUtils;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HcSplashAdn extends BaseAdn {
    private static final String TAG = "HCSplashAdn";

    /**
     * Fallback used by getDisplayTime when no ad is held, or for video ads with no remote
     * override.
     */
    public static final long DEFAULT_VIDEO_DISPLAY_TIME = 3; //视频素材默认展示3秒
    /**
     * Fallback display length for image ads when neither the ad nor remote config supplies one.
     */
    public static final long DEFAULT_IMAGE_DISPLAY_TIME = 5; //图片素材默认展示5秒
    /**
     * The single ad this instance will show. handleAdResult sets it and nothing else does, so
     * every reader null-checks it.
     */
    @Nullable
    private SplashAdWrapper splashView;

    /**
     * Created in the constructor and shared by the price, load and preload paths.
     */
    private AdLoaderUtil.SplashAdLoader adRequester;

    /**
     * Set only at the start of loadAd; handleAdResult subtracts it from the wrapper's load end
     * time to get rev_time_cost.
     */
    private long loadStartTime;

    /**
     * adRequest and adnInfo are read right after super, so the base constructor must have stored
     * them before the loader is built.
     */
    public HcSplashAdn(ServerAdnInfo placement, AdRequest adRequestInfo) {
        super(placement, adRequestInfo);
        final String appId = placement.getAppId();
        // Initialises the shared ad environment with the request and app id before any loader
        // exists.
        HcAdEnv.init(adRequestInfo, appId);
        adRequester = new AdLoaderUtil.SplashAdLoader(adRequest, adnInfo);
        adRequest.logStep(70, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    @Override
    public boolean fetchPrice() {
        // The base call runs first; the loader request below then reports its outcome
        // asynchronously through the callback, while this method itself returns true.
        super.fetchPrice();
        if (adRequester == null) {
            return true;
        }
        adRequester.requestSplashWithPrice(adnInfo.getProductId(), context, buildRequestConfig(), adRequest.getRequestInfo(), new AdLoaderUtil.PriceCallback<List<SplashAdWrapper>>() {
            @Override
            public void onRequestAd() {
                notifyAdRequestSent();
            }

            @Override
            public void onPriceCallBack(List<SplashAdWrapper> splashAdWrappers, int errorCode, String errorMsg) {
                // An empty or null list skips both pricing and handleAdResult, so the notification
                // below then depends only on whatever adPrice already holds.
                if (splashAdWrappers != null && !splashAdWrappers.isEmpty()) {
                    SplashAdWrapper splashAd = splashAdWrappers.get(0);
                    if (splashAd != null) {
                        // A forced win yields Integer.MAX_VALUE (2147483647.0), which is positive,
                        // so adPrice is set and the ad outbids any real eCPM.
                        double dailyMoney = getBidPrice(splashAd);
                        if (dailyMoney > 0) {
                            adPrice = new AdPrice(dailyMoney);
                        }
                    }

                    // The whole list is passed on, but handleAdResult keeps only its first element
                    // and nothing if adapter is already set.
                    handleAdResult(splashAdWrappers);
                }

                // Runs on every callback, including successful ones, so the code and message the
                // loader supplied are always recorded.
                recordPriceError(new AdError(errorCode, errorMsg));

                // adPrice is assigned in this callback only for a positive bid; a zero or negative
                // bid leaves the earlier value, usually null, which leads to notifyPriceFailed.
                if (adPrice != null) {
                    notifyPriceReceived(adPrice);
                } else {
                    notifyPriceFailed();
                }
            }
        });
        return true;
    }

    @Override
    public boolean canFillAdAtOnce() {
        // True only when the loader already holds ads, letting the engine fill without a network
        // round trip.
        return adRequester != null && adRequester.hasCachedAds();
    }

    @Override
    public void destroy() {

        // Only records a lifecycle step; splashView, the loader and any download task are left as
        // they are.
        adRequest.logStep(71, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    @Override
    public boolean enableSplashBannerStyleDetect() {
        return false;
    }

    @Override
    public boolean enableSplashBannerTemplateStyle() {
        // Read per slot and product with a default of 1, so the template style is on unless remote
        // config sets another value.
        return 1 == adRequest.getSdkContext().getRemoteConfig().getIntValue(adRequest.getSlotKey(), adnInfo.getProductId(), "splash_enable_hc_banner_template", 1);
    }

    @Nullable
    public String getAdSearchId() {
        // Returns the app info search id, falling back to the wrapper's sid when app info is
        // absent or its id is empty, and returns an empty string when no ad is held.
        if (splashView != null) {
            AdAppInfo appInfo = splashView.getAdData().appInfo;
            String id = appInfo != null ? appInfo.searchId : "";
            if (StringUtils2.isEmpty(id)) {
                id = splashView.getSid();
            }

            return id;
        }
        return "";
    }

    @Nullable
    public String getAdSource() {
        // Null both when no ad is held and when the ad carries no app info.
        if (splashView != null) {
            AdAppInfo appInfo = splashView.getAdData().appInfo;
            return appInfo != null ? appInfo.adSource : null;
        }
        return null;
    }

    @Nullable
    @Override
    public JSONObject getOriginData() {

        if (splashView != null) {
            return splashView.getOriginData();
        }

        return null;
    }

    @Nullable
    @Override
    public Object getTopViewAd() {
        // Only interactive ads are exposed as top-view ads; other loaded ads yield null.
        if (splashView != null && splashView.isInteractiveAd()) {
            return splashView;
        }
        return null;
    }

    @Override
    public double getEcpm(Object object) {
        // The argument is cast without a type check, so callers must pass a SplashAdWrapper;
        // getScaledPrice below is the variant that tolerates other objects.
        return getBidPrice((SplashAdWrapper) object);
    }

    public double getBidPrice(SplashAdWrapper splashAdWrapper) {
        // A forced-win flag short-circuits the normal eCPM so that this ad wins every price
        // comparison.
        if (splashAdWrapper.getAdData().forceWin) {
            return Integer.MAX_VALUE;
        }
        return super.getEcpm(splashAdWrapper);
    }

    @Override
    public double getScaledPrice(@Nullable Object object) {
        if (object instanceof SplashAdWrapper) {
            SplashAdWrapper splashAdWrapper = (SplashAdWrapper) object;
            // The raw price is scaled by the per-adn factor as a percentage; for example, a price
            // of 500 with factor 80 gives 500 * 80 / 100.0 = 400.0. The 100.0 keeps the division
            // in floating point.
            return AdLoaderUtil.parsePrice(splashAdWrapper.getAdData()) * adnInfo.getPriceFactor() / 100.0;
        }

        // Null or any non-wrapper object yields -1.
        return -1;
    }

    public boolean isHcAdShakeEnable() {
        // Both conditions must hold: the remote switch, which defaults to 1, and the host not
        // forbidding the shake style for this request.
        return adRequest.getSdkContext().getRemoteConfig().getIntValue(adRequest.getSlotKey(), "splash_shake_control", 1) == 1
                && !adRequest.getRequestInfo().forbidSplashShakeStyle;
    }

    @Override
    public boolean isReadyForShowImpl() {
        // Showing needs both the engine adapter and a loaded wrapper; show itself dereferences
        // adapter unconditionally.
        return adapter != null && splashView != null;
    }

    @Override
    public void loadAd(FetchAdOptions options) {
        adRequest.logStep(72, adnInfo.getAdnName(), adnInfo.getPlacementId());
        super.loadAd(options);

        // A result from an earlier price or load call already produced an adapter, so the cached
        // ad is reported and no new request is made.
        if (adapter != null) {
            adRequest.logStep(75, adnInfo.getAdnName(), adnInfo.getPlacementId());
            notifyCachedAdLoaded();
            return;
        }

        boolean mockFlag = false;

        // Captured before any request so the timing statistics in handleAdResult cover the whole
        // request.
        loadStartTime = System.currentTimeMillis();
        AdLoaderUtil.LoadCallback<List<SplashAdWrapper>> splashAdLoadCallback = new AdLoaderUtil.LoadCallback<List<SplashAdWrapper>>() {
            @Override
            public void onError(int code, String msg) {
                adRequest.logStep(74, adnInfo.getAdnName(), adnInfo.getPlacementId());
                LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash onError code = " + code + " message = " + msg);
                notifyAdError(new AdError("splash ad error: code = " + code + " msg = " + msg));
            }

            @Override
            public void onRequestAd() {
                notifyAdRequestSent();
            }

            @Override
            public void onAdLoaded(List<SplashAdWrapper> splashAdWrappers) {
                // Statistics and AdAssets are built before the engine is told the load succeeded.
                adRequest.logStep(73, adnInfo.getAdnName(), adnInfo.getPlacementId());
                handleAdResult(splashAdWrappers);
                notifyAdLoaded(true, true);
            }
        };

        // In debug builds one mock source is chosen, by priority: the native API splash switch,
        // then mock query params from the slot config, then the adn's own mock flag.
        if (ClickUtil.isDebugMode()) {
            if (adRequest.getDebugService().isHCDebugNativeApiSplashEnable(context)) {
                MockAdLoader.loadNativeApiSplash(context, adRequest, adnInfo, splashAdLoadCallback);
                mockFlag = true;
            } else {
                Map<String, String> hcMockQueryParamsFromSlotConfig = adRequest.getDebugService().getHCMockQueryParamsFromSlotConfig(adRequest.getSlotKey());
                if (!CollectionUtils.isEmptyMap(hcMockQueryParamsFromSlotConfig)) {
                    MockAdLoader.loadMockSplash(context, adRequest, adnInfo, hcMockQueryParamsFromSlotConfig, splashAdLoadCallback);
                    mockFlag = true;
                } else if (adnInfo.isMockEnabled()) {
                    MockAdLoader.loadMockSplash(context, adRequest, adnInfo, ClickUtil.getMockQueryParams(adnInfo), splashAdLoadCallback);
                    mockFlag = true;
                }
            }
        }
        // The real request is issued only when no mock path took the callback, so each load
        // triggers exactly one loader call.
        if (!mockFlag) {
            adRequester.requestSplashWithCallback(adnInfo.getProductId(), context, buildRequestConfig(), adRequest.getRequestInfo(), splashAdLoadCallback);
        }
    }

    @Override
    public void loadDemandAd(FetchAdRequest fetchAdRequest, final Map map) {
        adRequest.logStep(90, adnInfo.getAdnName(), adnInfo.getPlacementId());
        super.loadDemandAd(fetchAdRequest, map);

        // An adapter already in place means a normal load has filled this instance, so the preload
        // reports itself as cached instead of fetching.
        if (adapter != null) {
            notifyDemandAdCached(true);
            return;
        }

        // Only these two product ids support preloading (see the comment below); every other
        // product fails at once with logged step 94.
        int productId = adnInfo.getProductId();
        if (productId == 14 || productId == 15) {  // 仅品牌开屏支持预下载
            AdLoaderUtil.LoadCallback<List<SplashAdWrapper>> splashAdLoadCallback = new AdLoaderUtil.LoadCallback<List<SplashAdWrapper>>() {
                @Override
                public void onError(int code, String msg) {
                    adRequest.logStep(92, adnInfo.getAdnName(), adnInfo.getPlacementId());
                    LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash onError code = " + code + " message = " + msg);
                    notifyDemandAdError(new AdError("splash ad error: code = " + code + " msg = " + msg), null);
                }

                @Override
                public void onRequestAd() {
                    notifyDemandAdRequest(null);
                    // The preload request is also tracked as its own event, in addition to the
                    // demand notification.
                    adRequest.trackEvent("adPreloadSend", null);
                }

                @Override
                public void onAdLoaded(List<SplashAdWrapper> splashAdWrappers) {
                    adRequest.logStep(91, adnInfo.getAdnName(), adnInfo.getPlacementId());
                    // Preloaded results only feed statistics; they do not become splashView, so
                    // show never renders them directly.
                    handlePreloadResult(splashAdWrappers);
                    notifyDemandAdLoaded(null, null);
                }
            };
            // Unlike the price and load requests, this call passes no product id.
            adRequester.requestSplashAds(context, buildRequestConfig(), adRequest.getRequestInfo(), splashAdLoadCallback);
        } else {
            adRequest.logStep(94, adnInfo.getAdnName(), adnInfo.getPlacementId());
            notifyDemandAdError(new AdError("unsupported splash preload ad type"), null);
        }
    }

    @Override
    public void notifyBid(BiddingAdapters biddingAdapters) {
        // Exposure reporting happens only here, when the engine passes the bidding adapters.
        reportBiddingExposure(biddingAdapters.adapters);
    }

    @Override
    public void sendWinNotification(AdnAdapter competitorAdapter, int competitorPrice) {
        // The base notification always runs; click feedback with the competitor's price and the
        // bid-win mark need a held ad.
        super.sendWinNotification(competitorAdapter, competitorPrice);
        if (splashView == null) {
            return;
        }
        AdViewClickUtil.reportClickFeedback(splashView.getAdData(), competitorPrice);
        splashView.setBidWin(true);
    }

    @Override
    public void setDownloadConfirmListener(AdnAdapter adapter, @NonNull IDownloadConfirmListener downloadConfirmListener) {
        // The adapter argument is not used; without a loaded ad the listener is dropped rather
        // than stored for later.
        if (splashView != null) {
            splashView.setDownloadConfirmListener(downloadConfirmListener);
        }
    }

    @Override
    @UiThread
    public void show(final ViewGroup container) {
        // Every failure during show, including those from the listener setup, is caught and sent
        // to NHLogger instead of reaching the host's UI thread.
        try {
            adRequest.logStep(106, adnInfo.getAdnName(), adnInfo.getPlacementId());

            if (splashView != null) {
                // The listener is attached before any rendering so that show and click events
                // raised during renderInto reach the engine.
                splashView.setViewListener(new SplashViewListener() {
                    @Override
                    public void onAdClick() {
                        adRequest.logStep(98, adnInfo.getAdnName(), adnInfo.getPlacementId());
                        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash onAdClick");
                        if (adapter != null) {
                            // The click area code comes from the wrapper at click time, so it
                            // reflects the area that was actually tapped.
                            adapter.getAdAssets().putStatInfo("ad_click_area", splashView.getClickAreaCode());
                        }
                        notifyAdClicked(adapter);
                    }

                    @Override
                    public void onAdExtraStat(int type, String data, Map<String, String> extraData) {
                        Map<String, Object> args = new HashMap<>();
                        args.put("eventId", type);
                        args.put("arg1", data);
                        args.put("args", extraData);
                        notifyAdEvent(adapter, 42, args);
                    }

                    @Override
                    public void onAdShow() {
                        adRequest.logStep(97, adnInfo.getAdnName(), adnInfo.getPlacementId());
                        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash onAdShow");
                        // Extra 1039 is set to 1 only when the video actually played, before the
                        // engine is told the ad was shown.
                        if (splashView.isVideoPlayed() && adapter != null) {
                            adapter.getAdAssets().putExtra(1039, 1);
                        }
                        notifyAdShown(adapter);
                        // Skip-button visibility is refreshed only after the shown notification
                        // has gone out.
                        splashView.updateSkipViewVisibility();
                    }

                    @Override
                    public void onAdSkip() {
                        adRequest.logStep(110, adnInfo.getAdnName(), adnInfo.getPlacementId());
                        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash skip");
                        notifyAdEvent(adapter, 10, null);
                    }

                    @Override
                    public void onAdTimeOver() {
                        adRequest.logStep(111, adnInfo.getAdnName(), adnInfo.getPlacementId());
                        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash show timer finish");
                        notifyAdEvent(adapter, 11, null);
                    }

                    @Override
                    public void onApkDownloadFailed(long l, long l1, String s, String s1) {
                        notifyAdEvent(adapter, 6, null);
                    }

                    @Override
                    public void onApkDownloadFinished(long l, String s, String s1) {
                        notifyAdEvent(adapter, 7, null);
                    }

                    @Override
                    public void onApkDownloadIdle() {
                        notifyAdEvent(adapter, 5, null);
                    }

                    @Override
                    public void onInterceptClick(int i, Map<String, String> map) {
                        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash onInterceptClick");
                        // Intercepted clicks are forwarded with the view's own event code and data
                        // map, unchanged.
                        notifyAdEvent(adapter, i, map);
                    }

                    @Override
                    public void onShowError(int code, String msg) {
                        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash onShowError "
                                + msg);

                        notifyAdEvent(adapter, 25, new AdError(code, msg));
                    }

                    @Override
                    public void onSplashLpShow(boolean bShow) {
                        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash onSplashLpShow "
                                + bShow);

                        notifyAdEvent(adapter, 41, Boolean.valueOf(bShow));
                    }
                });

                // The overlay is optional: without a web overlay service the wrapper receives a
                // null extra view.
                ISdkWebOverlayService overlayService = adapter.getAdAssets().getWebOverlayService();
                View extraView = overlayService != null ? overlayService.getOverlay(container.getContext()) : null;
                splashView.setExtraView(extraView);

                int productId = adnInfo.getProductId();
                // Preload-capable products render from a bitmap: first from the local cache, and
                // only if that is absent, from a network decode of the media URL.
                if (productId == 14 || productId == 15) {
                    // The ad is taken out of PreloadCache before rendering.
                    PreloadCache.getInstance().removeAd(splashView);
                    Bitmap bitmap = splashView.loadCachedImage(context);
                    if (bitmap != null) {
                        splashView.setSplashBitmap(bitmap);
                        splashView.renderInto(container);
                        LogUtils.logInfoWithTags("Noah-Debug", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash preload ad get bitmap from old sdk dir.");
                    } else {
                        // The network decode is asynchronous, so rendering can happen after show
                        // returns. On a failed or recycled bitmap nothing is rendered and the
                        // failure is logged and reported as a show error.
                        SdkImgLoader.getInstance().decodeNetImage(splashView.getMediaUrl(), new SimpleImageDecodeListener() {
                            @Override
                            public void onImageDecoded(String imageUrl, boolean isSuccess, Bitmap bitmap) {
                                if (isSuccess && bitmap != null && !bitmap.isRecycled()) {
                                    splashView.setSplashBitmap(bitmap);
                                    splashView.renderInto(container);
                                } else {
                                    LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash preload ad show failed. image load error");
                                    notifyAdEvent(adapter, 25, new AdError("hc splash preload ad show failed. image load error"));
                                }

                            }
                        });
                    }
                } else {
                    // Other products render straight away; no bitmap is supplied here.
                    splashView.renderInto(container);
                }
            }
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    private boolean isShakeClickable() {
        // Per slot and product, defaulting to 1, so shake clicks are on unless remote config turns
        // them off.
        return adRequest.getSdkContext().getRemoteConfig().getIntValue(adRequest.getSlotKey(), adnInfo.getProductId(), "sdk_shake_clickable", 1) == 1;
    }

    private int getDownloadStyle() {
        // Per slot and product, defaulting to style 0.
        return adRequest.getSdkContext().getRemoteConfig().getIntValue(adRequest.getSlotKey(), adnInfo.getProductId(), "hcsdk_splash_download_style", 0);
    }

    /**
     * Resolution order: no ad gives 3; a positive display time from the ad itself wins; otherwise
     * remote config per media type, defaulting to 3 for video and 5 for images. For example, an
     * image ad with an ad time of 0 and no config gives 5.
     */
    private long getDisplayTime() {
        if (splashView == null) {
            return DEFAULT_VIDEO_DISPLAY_TIME;
        }
        long rtbDisplayTime = splashView.getRtbDisplayTime();
        if (rtbDisplayTime > 0) {
            return rtbDisplayTime;
        }
        if (splashView.isVideoAd()) {
            return adRequest.getSdkContext().getRemoteConfig().getLongValue(adRequest.getSlotKey(), adnInfo.getProductId(), "hcsdk_splash_video_display_time", DEFAULT_VIDEO_DISPLAY_TIME);
        }
        return adRequest.getSdkContext().getRemoteConfig().getLongValue(adRequest.getSlotKey(), adnInfo.getProductId(), "hcsdk_splash_image_display_time", DEFAULT_IMAGE_DISPLAY_TIME);
    }

    @NonNull
    private AdSlot buildRequestConfig() {
        // Only logged; the value is never passed into the AdSlot below.
        int splashType = 2;
        LogUtils.logInfoWithTags("HCSplashAdn", "", "",
                "", "splash_type hc 打包配置的开屏默认值:" + splashType);

        boolean encryptRequest = adRequest.getSdkContext().getSdkConfig().getEncryptRequest();
        String shakeParams = null;
        String key = null;
        // Product 1 and products 14/15 read different acceleration keys. Any other product leaves
        // key null, so shakeParams stays null and no lookup happens.
        if (adnInfo.getProductId() == 1) {
            shakeParams = "";
            key = "hc_rtb_shake_accelertion";
        } else if (adnInfo.getProductId() == 14 || adnInfo.getProductId() == 15) {
            shakeParams = "";
            key = "hc_brand_shake_accelertion";
        }
        if (StringUtils2.isNotEmpty(key)) {
            // The remote value, defaulting to an empty string, is used unless the host supplies an
            // override.
            shakeParams = adRequest.getSdkContext().getRemoteConfig().getStringValue(adRequest.getSlotKey(), key, shakeParams);
            if (adRequest.getRequestInfo().appParams != null) {
                String appValue = adRequest.getRequestInfo().appParams.get(key);
                if (StringUtils2.isNotEmpty(appValue)) {
                    String[] values = appValue.split(",");
                    // A host override is accepted only with exactly four comma-separated parts.
                    // "a,b,c,d" passes, while "a,b,c" is ignored. "1,2,3," also fails, because
                    // String.split drops trailing empty strings and yields three parts.
                    if (values.length == 4) {
                        shakeParams = appValue;
                    }
                }
            }
        }
        // Each control string defaults to "1;35;1" per slot; unlike the acceleration value, a host
        // override is not checked for format.
        String hc_shake_turn_control = adRequest.getSdkContext().getRemoteConfig().getStringValue(adRequest.getSlotKey(), "hc_shake_turn_control", "1;35;1");
        String hc_shake_twist_control = adRequest.getSdkContext().getRemoteConfig().getStringValue(adRequest.getSlotKey(), "hc_shake_twist_control", "1;35;1");
        String hc_shake_fall_control = adRequest.getSdkContext().getRemoteConfig().getStringValue(adRequest.getSlotKey(), "hc_shake_fall_control", "1;35;1");


        // Once the host supplies appParams, each non-empty entry replaces its remote control
        // value.
        if (adRequest.getRequestInfo().appParams != null) {
            String appHcShakeTurnControl = adRequest.getRequestInfo().appParams.get("hc_shake_turn_control");
            String appHcShakeTwistControl = adRequest.getRequestInfo().appParams.get("hc_shake_twist_control");
            String appHcShakeFallControl = adRequest.getRequestInfo().appParams.get("hc_shake_fall_control");
            if (StringUtils2.isNotEmpty(appHcShakeTurnControl)) {
                hc_shake_turn_control = appHcShakeTurnControl;
            }
            if (StringUtils2.isNotEmpty(appHcShakeTwistControl)) {
                hc_shake_twist_control = appHcShakeTwistControl;
            }
            if (StringUtils2.isNotEmpty(appHcShakeFallControl)) {
                hc_shake_fall_control = appHcShakeFallControl;
            }
        }


        LogUtils.logInfoWithTags("HCSplashAdn", "", "",
                "", "转一转控制:" + hc_shake_turn_control);

        LogUtils.logInfoWithTags("HCSplashAdn", "", "",
                "", "扭一扭控制:" + hc_shake_twist_control);

        LogUtils.logInfoWithTags("HCSplashAdn", "", "",
                "", "倒一倒控制:" + hc_shake_fall_control);


        AdSlot.Builder builder = new AdSlot.Builder();
        // Every request gets a fresh AdSlot combining adn identity, remote switches, host request
        // flags and the resolved shake settings; handleAdResult later reads it back from the
        // wrapper to set the display time.
        AdSlot slot = builder.setPlacementId(adnInfo.getPlacementId())
                .setAppKey(adnInfo.getAppKey())
                .setRequestParams(requestParams)
                .setRequestType(0)
                .setSplashAd(true)
                .setShakeClickable(isShakeClickable())
                .setScrollUnlockEnabled(isScrollUnlockEnabled())
                .setDownloadStyle(getDownloadStyle())
                .setRequestInfo(adRequest.getRequestInfo())
                .setRequireMobileNetworkDownloadConfirm(adRequest.getRequestInfo().requireMobileNetworkDownloadConfirm)
                .setEncryptRequest(encryptRequest)
                .setShakeEnabled(isHcAdShakeEnable() && adRequest.getRequestInfo().enableJumpOutBySensor)
                .setRotationForbidden(!(!adRequest.getRequestInfo().forbidSplashRotationStyle && adRequest.getRequestInfo().enableJumpOutBySensor))
                .setShakeTurnControl(hc_shake_turn_control)
                .setShakeTwistControl(hc_shake_twist_control)
                .setShakeFallControl(hc_shake_fall_control)
                .setSensorParams(ClickUtil.getSensorParams(adRequest.getSdkContext()))
                .setShakeAcceleration(shakeParams)
                .setAdRequest(adRequest)
                .setAdnInfo(adnInfo)
                .build();

        return slot;
    }

    private boolean isScrollUnlockEnabled() {
        // A global key, not per slot, defaulting to 0, so scroll unlock is off unless remote
        // config sets 1.
        if (adRequest.getSdkContext().getRemoteConfig().getIntValue("sdk_scroll_unlock_able", 0) == 1) {
            return true;
        }
        return false;
    }

    @Override
    public int getExpireValue(@Nullable Object object) {
        // The expire, effective and start getters all return -1 for null or non-wrapper objects.
        if (object instanceof SplashAdWrapper) {
            SplashAdWrapper splashAd = (SplashAdWrapper) object;
            return splashAd.getExpireValue();
        }

        return -1;
    }

    @Override
    public String getCreativeId(@Nullable Object object) {
        if (object instanceof SplashAdWrapper) {
            SplashAdWrapper splashAd = (SplashAdWrapper) object;
            return splashAd.getAdData().cid;
        }
        // Null or non-wrapper objects give an empty creative id.
        return "";
    }

    @Override
    public int getEffectiveValue(@Nullable Object object) {
        if (object instanceof SplashAdWrapper) {
            SplashAdWrapper splashAd = (SplashAdWrapper) object;
            return splashAd.getEffectiveValue();
        }

        return -1;
    }

    @Override
    public String getAdIdentifier(@Nullable Object object) {
        if (object instanceof SplashAdWrapper) {
            SplashAdWrapper splashAd = (SplashAdWrapper) object;
            return splashAd.getAdIdentifier();
        }

        return "";
    }

    @Override
    public void onInit() {

    }

    @Override
    public int getStartValue(@Nullable Object object) {
        if (object instanceof SplashAdWrapper) {
            SplashAdWrapper splashAd = (SplashAdWrapper) object;
            return splashAd.getStartValue();
        }

        return -1;
    }

    @NonNull
    private static SdkAdDetail buildAdDetail(@NonNull SplashAdWrapper splashAdWrapper) {
        // Media URLs are added only when the ad has app info; a video ad contributes its cover as
        // the creative and its top-view URL as the video.
        SdkAdDetail adDetail = new SdkAdDetail();
        adDetail.adId = splashAdWrapper.getAdData().adId;
        if (splashAdWrapper.getAdData().appInfo != null) {
            if (splashAdWrapper.isVideoAd()) {
                adDetail.creativeUrls.add(splashAdWrapper.getCoverUrl());
                adDetail.videoUrls.add(splashAdWrapper.getTopViewUrl());
            } else {
                adDetail.creativeUrls.add(splashAdWrapper.getMediaUrl());
            }
        }

        // Only the first click URL is kept, tagged "other".
        if (splashAdWrapper.getAdData().clickUrls != null && !splashAdWrapper.getAdData().clickUrls.isEmpty()) {
            adDetail.clickUrls.add(Pair.create(splashAdWrapper.getAdData().clickUrls.get(0), "other"));
        }
        return adDetail;
    }

    /**
     * Maps the ad's type key to a numeric style code string. The interactive check comes first and
     * overrides any key, two- and three-button types share "9", and unmatched keys give "0".
     */
    private static String getStyleCode(@NonNull SplashAdWrapper adView) {

        String styleCodeKey = adView.getAdTypeKey();
        String styleCode = "0";
        if (adView.isInteractiveAd()) {
            styleCode = "1";
        } else if ("6007".equals(styleCodeKey)) {
            styleCode = "2";
        } else if ("92".equals(styleCodeKey)) {
            styleCode = "3";
        } else if ("96".equals(styleCodeKey)) {
            styleCode = "4";
        } else if (InteractionConstants.InteractionType.SHAKE.key.equals(styleCodeKey)) {
            styleCode = "5";
        } else if (InteractionConstants.InteractionType.SLIDE_UNLOCK_VERTICAL.key.equals(styleCodeKey)) {
            styleCode = "6";
        } else if (InteractionConstants.InteractionType.SLIDE_UNLOCK_HORIZONTAL.key.equals(styleCodeKey)) {
            styleCode = "7";
        } else if (InteractionConstants.InteractionType.SLIDE_UNLOCK_VERTICAL_LP.key.equals(styleCodeKey)) {
            styleCode = "8";
        } else if (InteractionConstants.InteractionType.TWO_BUTTON.key.equals(styleCodeKey) || InteractionConstants.InteractionType.THREE_BUTTON.key.equals(styleCodeKey)) {
            styleCode = "9";
        } else if (InteractionConstants.InteractionType.SLIDE_UNLOCK_VERTICAL_BUTTON.key.equals(styleCodeKey)) {
            styleCode = "10";
        } else if (InteractionConstants.InteractionType.SHAKE_ROTATION_TURN.key.equals(styleCodeKey)) {
            styleCode = "11";
        } else if (InteractionConstants.InteractionType.SHAKE_ROTATION_TWIST.key.equals(styleCodeKey)) {
            styleCode = "12";
        } else if (InteractionConstants.InteractionType.SHAKE_ROTATION_FALL.key.equals(styleCodeKey)) {
            styleCode = "13";
        }

        return styleCode;
    }

    private void handlePreloadResult(List<SplashAdWrapper> list) {
        // A filled adapter means a normal load already won, so preload results are ignored apart
        // from step 103.
        if (adapter != null) {
            adRequest.logStep(103, adnInfo.getAdnName(), adnInfo.getPlacementId());
            return;
        }

        if (list == null || list.isEmpty()) {
            adRequest.logStep(104, adnInfo.getAdnName(), adnInfo.getPlacementId());
            // An empty preload response is reported through notifyAdError, not the demand error
            // path used by loadDemandAd.
            notifyAdError(new AdError("splash ad response is null"));
        } else {
            LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc preload splash loaded");

            JSONArray adDetailArray = new JSONArray();
            for (SplashAdWrapper adWrapper : list) {
                JSONObject adDetailItem = new JSONObject();
                try {
                    // An item that cannot be serialised is skipped by the continue below, so the
                    // array may hold fewer entries than the list.
                    adDetailItem.put("preloadType", adWrapper.getPreloadType());
                    adDetailItem.put("adStartTime", adWrapper.getStartTime());
                    adDetailItem.put("adEndTime", adWrapper.getEndTime());

                } catch (JSONException e) {
                    e.printStackTrace();
                    continue;
                }
                adDetailArray.put(adDetailItem);
            }

            Map<String, Object> args = StatsUtil.createStatsArgs(adnInfo);
            args.put("adnPreloadDetail", adDetailArray);
            adRequest.trackEvent("adPreloadReceive", args);
        }
    }

    @Override
    public void handleAdResult(List list) {
        // First result wins: once an adapter exists, later responses from price or load calls are
        // ignored after step 99.
        if (adapter != null) {
            adRequest.logStep(99, adnInfo.getAdnName(), adnInfo.getPlacementId());
            return;
        }

        if (list == null || list.isEmpty()) {
            adRequest.logStep(100, adnInfo.getAdnName(), adnInfo.getPlacementId());
            notifyAdError(new AdError("splash ad response is null"));
        } else {
            // Only the first wrapper is kept; any further wrappers in the list are not used.
            splashView = (SplashAdWrapper) list.get(0);
            if (splashView != null) {
                final SplashAdWrapper adView = splashView;
                AdSlot requestConfig = splashView.getRequestInfo();
                // The display time is written into the wrapper's own AdSlot after splashView is
                // assigned, because getDisplayTime reads splashView.
                requestConfig.setDisplayTime(getDisplayTime());

                SdkAdDetail adDetail = buildAdDetail(splashView);
                Bitmap logo = ResourceUtil.decodeBitmap("noah_hc_adn_logo");
                // The bid price, which may be Integer.MAX_VALUE for forced wins, and the unscaled
                // parsed price are both handed to createAdAssets.
                AdAssets adAssets = createAdAssets(splashView.getAdTitle(), getBidPrice(splashView), AdLoaderUtil.parsePrice(splashView.getAdData()), splashView.getDescription(),
                        getExtraInfo(splashView), null, adDetail, logo, splashView.getActionText(), splashView.getCreativeType(), false, -1L, splashView.getExtraData());
                adAssets.putExtra(1022, getAdSearchId());
                adAssets.putExtra(1036, getStyleCode(adView));
                //额外透传VIDEO属性
                adAssets.putExtra(526, Boolean.valueOf(splashView.isVideoAd()));
                adAssets.putExtra(1056, splashView.getTopViewAdType());
                adAssets.putExtra(527, getAdSource());
                boolean usePoerBidResurrection = adRequest.getSdkContext().getRemoteConfig().getIntValue(adRequest.getSlotKey(), "use_huichuan_prime", 1) == 1;
                // Key 1047 is set only when the remote switch, which defaults to 1, is on and the
                // prime price is non-negative; 1062 below always receives the raw prime price.
                if (usePoerBidResurrection && splashView.getPrimePrice() >= 0) {
                    adAssets.putExtra(1047, splashView.getPrimePrice());
                    adAssets.putExtra(1063, 1);
                }

                adAssets.putExtra(1062, splashView.getPrimePrice());
                adAssets.putExtra(1064, splashView.isKWinner() ? 1 : 0);
                adAssets.putExtra(1065, splashView.getRank());
                adAssets.putExtra(1089, getNativeAdType(splashView, "",
                        "", adView.getAdTitle()));
                adAssets.putExtra(1080, splashView.getStartValue());
                adAssets.putExtra(1081, splashView.getEffectiveValue());
                adAssets.putExtra(1082, splashView.getExpireValue());
                adAssets.putExtra(1093, isValidJumpOutBySensorStyle(splashView, adRequest));
                adAssets.putExtra(1094, splashView.getAdStyle());
                adAssets.putExtra(1021, ClickUtil.getIconFlag(splashView.getAdData()));
                adAssets.putExtra(1095, ClickUtil.getLogoType(splashView.getAdData()));

                // Forced wins write 1047 after the prime-price block, so 0.0001 is the later write
                // for that key.
                if (splashView.getAdData().forceWin) {
                    adAssets.putExtra(1047, 0.0001);
                }
                long loadEndTime = splashView.getLoadEndTime();
                long downloadStartTime = splashView.getDownloadStartTime();
                long downloadEndTime = splashView.getDownloadEndTime();
                // Each timing is recorded only when its timestamps are present and ordered. For
                // example, with load start 1000, load end 1800, download start 1850 and download
                // end 2300, the costs are 800, 50 and 450.
                if (loadEndTime > 0) {
                    adAssets.putStatInfo("rev_time_cost", String.valueOf(loadEndTime - loadStartTime));
                }

                if (downloadStartTime > 0 && downloadStartTime >= loadEndTime) {
                    adAssets.putStatInfo("dl_schedule_cost", String.valueOf(downloadStartTime - loadEndTime));
                }

                if (downloadEndTime > 0 && downloadEndTime >= downloadStartTime) {
                    adAssets.putStatInfo("dl_time_cost", String.valueOf(downloadEndTime - downloadStartTime));
                }


                if (StringUtils2.isNotEmpty(splashView.getTopViewAdType())) {
                    adAssets.putStatInfo("top_view_ad_type", splashView.getTopViewAdType());
                }
                if (StringUtils2.isNotEmpty(requestConfig.getShakeAcceleration())) {
                    adAssets.putStatInfo("hc_shake_accelertion", requestConfig.getShakeAcceleration());
                }
                //区分ICON属性
                adAssets.putStatInfo("is_icon", StringUtils2.isEmpty(splashView.getIconUrl()) ? "0" : "1");

                LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, "hc splash loaded, HC ad style: " + splashView.getAdStyle());

                // The download task is created only once per instance and loads the ad's app info
                // immediately.
                if (downloadTask == null) {
                    downloadTask = new SplashDownloadTask(adRequest, splashView.getAdData(), adapter);
                    downloadTask.loadApkInfo();
                }

            } else {
                adRequest.logStep(101, adnInfo.getAdnName(), adnInfo.getPlacementId());
                notifyAdError(new AdError("splash ad response is null"));
            }
        }
    }

    // 摇一摇样式还需摇一摇开关打开；纯净样式只看传感器跳出开关
    public boolean isValidJumpOutBySensorStyle(@NonNull SplashAdWrapper splashView, @NonNull AdRequest requestInfo) {
        // The interaction type is compared with the SHAKE value, whereas getStyleCode compares the
        // type key with SHAKE.key.
        boolean shakeAbleStyle = InteractionConstants.InteractionType.SHAKE.value.equals(splashView.getInteractionType());
        boolean adPureStyle = splashView.isPureStyle();

        if (shakeAbleStyle) {
            return isHcAdShakeEnable() && requestInfo.getRequestInfo().enableJumpOutBySensor;
        } else {
            if (adPureStyle) {
                return requestInfo.getRequestInfo().enableJumpOutBySensor;
            } else {
                return false;
            }
        }
    }

    private void reportBiddingExposure(List<AdnAdapter> adnAdapters) {
        // Nothing is reported without queued adapters or bidding competitors.
        if (adapterQueue == null || adapterQueue.isEmpty() || adnAdapters.isEmpty()) {
            return;
        }

        // Click feedback is sent only when the win-URL report returns true.
        boolean winResult = AdnUtils.handleWinUrlReport(adRequest, adnInfo);

        if (!winResult) {
            return;
        }

        if (adapter != null) {
            if (splashView != null) {
                int winPrice = adapter.getAdAssets().getWinPrice();
                AdData adData = splashView.getAdData();
                // The win price comes from the engine's assets and must be positive to be
                // reported.
                if (winPrice > 0) {
                    AdViewClickUtil.reportClickFeedback(adData, winPrice);
                }
            }
        }
    }
}
