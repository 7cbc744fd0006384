/*
 * Holds one AdnAdapter per ad and answers almost every query by reading that adapter, its AdData,
 * its AdSlot or its AdRequest. The static isReady checks the engine and its cache for a slot key
 * and reports the result, and the static preloadAd builds an AdRequest, submits it to the
 * AdRequestRunner singleton and relays the outcome to an optional preload listener. Win and loss
 * notifications go first to the adapter and then, when the ad data carries one, to its AdnContext.
 * destroy releases the adapter, and subclasses must call it.
 */
package com.elravo.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.dev.LogCollectHelper;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.ad.AdSdkAssets;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequestRunner;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.constant.AdType;
import com.elravo.sdk.stats.wa.AdReadyStats;

import java.util.List;

/**
 * 广告基类，包含了广告的基本信息
 */
public class BaseAd {

    private static final String TAG = "BaseAd";

    /**
     * Every getter below depends on this adapter, and it is public and non-final.
     */
    @NonNull
    public AdnAdapter mAdapter;
    public AdSdkAssets mSdkAssets;

    public BaseAd(@NonNull AdnAdapter adapter) {
        this.mAdapter = adapter;
        // Built only once, from the AdData of the adapter given to this constructor.
        mSdkAssets = new AdSdkAssets(adapter.getAdData());
    }

    public static boolean isReady(String adSlotKey, @NonNull AdEngine adEngine) {
        // An unavailable engine answers false before the cache is consulted, and in that case no
        // readiness stats are reported.
        if (!adEngine.isAvailable()) {
            return false;
        }
        boolean ready = adEngine.getAdCache().contains(adSlotKey);
        // Reported for both outcomes, so the stats record misses as well as hits.
        AdReadyStats.report(adEngine, adSlotKey, ready);
        return ready;
    }

    /**
     * 预加载广告
     *
     * @param adRequestInfo 广告请求信息
     */
    public static void preloadAd(@NonNull Context context, @NonNull AdEngine adEngine, @AdType.AdTypeDef int adType, @NonNull String adSlotKey, @Nullable RequestInfo adRequestInfo,
                                    @Nullable IAdPreloadListener adPreloadListener) {
        // Passes the same -1 width and height pair that the ad-type wrappers use when no size is
        // given.
        preloadAd(context, adEngine, adType, adSlotKey, -1, -1, adRequestInfo, adPreloadListener);
    }

    /**
     * 预加载广告
     *
     * @param adRequestInfo 广告请求信息
     */
    public static void preloadAd(@NonNull Context context, @NonNull AdEngine adEngine, @AdType.AdTypeDef int adType, @NonNull String adSlotKey, int expectWidth, int expectHeight,
                                    @Nullable RequestInfo adRequestInfo, @Nullable final IAdPreloadListener adPreloadListener) {
        try {

            AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
            // Only an Activity is attached to the request; for an Application or other Context the
            // builder's activity stays unset.
            if (context instanceof Activity) {
                builder.setActivity((Activity) context);
            }

            // Builds a request with a fixed request type of 2, the caller's slot, ad type, size
            // and info, and a listener that relays only success or failure.
            AdRequest request = builder.setSlotKey(adSlotKey)
                    .setRequestType(2)
                    .setAdType(adType)
                    .setRequestInfo(adRequestInfo)
                    .setSize(expectWidth, expectHeight)
                    .setAdEngine(adEngine)
                    .setListener(new AdRequest.AdRequestListener() {
                        @Override
                        public void onAdError(AdError adError) {
                            // A null preload listener is allowed, and outcomes are then discarded.
                            if (adPreloadListener != null) {
                                adPreloadListener.onAdError(adError);
                            }
                        }

                        @Override
                        public void onAdLoaded(List<AdnAdapter> adnAdapters) {

                            // The loaded adapters are not passed on; the preload listener learns
                            // only that loading succeeded.
                            if (adPreloadListener != null) {
                                adPreloadListener.onAdLoaded();
                            }
                        }
                    })
                    .build();

            // Submitted to the AdRequestRunner singleton. The adEngine argument travels only inside the
            // request.
            AdRequestRunner.getInstance().request(request);
        } catch (Throwable t) {
            // Failures while building or submitting the request are reported and swallowed; only a
            // failure of the report itself is rethrown.
            try {
                NHLogger.sendException(t);
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * 获取广告类型
     */
    @AdType.AdTypeDef
    public final int getAdType() {
        // Final, so subclasses cannot report a type different from the adapter's.
        return mAdapter.getAdType();
    }

    /**
     * 获取广告实例 id
     */
    public String getAdId() {
        return mAdapter.getAdData().getAssetId();
    }

    /**
     * 获取 广告请求 id
     */
    public String getSessionId() {
        // getAdapter() returns the same mAdapter field the other getters read directly.
        return getAdapter().getAdData().getSessionId();
    }

    /**
     * 获取广告位 id
     */
    public String getSlotKey() {
        return mAdapter.getAdSlot().getSlotKey();
    }

    /**
     * 广告上传给服务
     *
     * @param errorCode 错误码
     *                  {@link BiddingLossReason#FLORR_PRICE} ：低底价
     *                  {@link BiddingLossReason#LOW_PRICE} :竞价失败
     *                  {@link BiddingLossReason#TIME_OUT}: 超时
     *                  {@link BiddingLossReason#FREQUENCY_CNOTROL}: 服务端频控
     *                  {@link BiddingLossReason#OTHER} ：其他
     */
    public void sendLossNotification(int winPrice, int errorCode) {

        // The adapter is told first, then the AdnContext, if present, receives the same price and
        // reason together with the adapter, for example winPrice 120 and LOW_PRICE 1. Without a
        // context, only the adapter hears of the loss.
        mAdapter.notifyLoss(winPrice, errorCode);

        AdnContext adnContext = mAdapter.getAdData().getAdnContext();
        if (adnContext != null) {
            adnContext.sendLossNotification(mAdapter, winPrice, errorCode);
        }
    }

    /**
     * 广告上传给服务
     *
     * @param winPrice 广告竞胜价格
     */
    public void sendWinNotification(int winPrice) {

        // Same order as the loss path: the adapter first, then the optional AdnContext with the
        // adapter and price.
        mAdapter.notifyWin(winPrice);

        AdnContext adnContext = mAdapter.getAdData().getAdnContext();
        if (adnContext != null) {
            adnContext.sendWinNotification(mAdapter, winPrice);
        }
    }

    /**
     * 广告是否合法
     */
    public boolean isValid() {
        // Valid while expire time plus the adapter's cache time is still after
        // System.currentTimeMillis(); for example, an expire time of 1000 and a cache time of 500
        // stay valid until the clock passes 1500.
        return mAdapter.getAdData().getExpireTime() + mAdapter.getCacheTime() > System.currentTimeMillis();
    }

    /**
     * 释放广告数据
     */
    @CallSuper
    public void destroy() {
        // @CallSuper requires overrides to call this, so the adapter is always released when
        // subclasses destroy.
        mAdapter.release();
    }

    /**
     * 获取下载应用信息
     *
     * @return 下载应用信息，无 adn 上下文时返回 null
     */
    @Nullable
    public DownloadApkInfo getDownloadApkInfo() {
        // Returns null whenever the ad data has no AdnContext; otherwise the context builds the
        // info for this adapter.
        AdnContext adnContext = mAdapter.getAdData().getAdnContext();
        if (adnContext != null) {
            return adnContext.getDownloadApkInfo(mAdapter);
        }

        return null;
    }

    /**
     * 判断 jump out by sensor style
     *
     * @return 是否为 jump out by sensor style 样式的广告
     */
    public boolean isJumpOutBySensorStyle() {

        return mAdapter.getAdData().isJumpOutBySensorStyle();
    }

    /**
     * 获取下载状态
     *
     * @return 下载状态
     */
    public int getApkDownloadStatus() {
        return mAdapter.getApkDownloadStatus();
    }

    /**
     * Groups the download status codes 1 to 5 as int constants inside an annotation type; DrawAd's
     * onDownloadStatusChanged documentation refers to them.
     */
    public @interface ApkDownloadStatus {

        /**
         * 未开始状态
         */
        int notStart = 1;
        /**
         * 下载中
         */
        int downloading = 2;
        /**
         * 已下载
         */
        int downloaded = 3;
        /**
         * 已安装
         */
        int installed = 4;
        /**
         * 暂停
         */
        int paused = 5;
    }

    /**
     * 获取填充此广告的adn中文名称
     *
     * @return 广告平台中文名称
     */
    public String getAdnChineseName() {
        // This getter and the four adn getters after it read the adapter's AdSlot, not its AdData.
        return mAdapter.getAdSlot().getChineseName();
    }

    /**
     * 获取填充此广告的adn id
     *
     * @return 广告平台 id
     */
    public int getAdnId() {
        return mAdapter.getAdSlot().getId();
    }

    /**
     * 获取填充此广告的adn name
     *
     * @return 广告平台 name
     */
    public String getAdnName() {
        return mAdapter.getAdSlot().getName();
    }

    /**
     * 获取填充此广告的adn APPkey
     *
     * @return 广告平台 appkey
     */
    public String getAdnAppKey() {
        return mAdapter.getAdSlot().getAppKey();
    }

    /**
     * 获取填充此广告的adn PlacementId
     *
     * @return 广告平台 PlacementId
     */
    public String getAdnPlacementId() {
        return mAdapter.getAdSlot().getPlacementId();
    }

    /**
     * 设置下载确认监听
     *
     * @param downloadConfirmListener IDownloadConfirmListener
     */
    public void setDownloadConfirmListener(@NonNull IDownloadConfirmListener downloadConfirmListener) {
        mAdapter.setDownloadConfirmListener(downloadConfirmListener);
    }

    /**
     * 获取下载应用信息
     */
    public void fetchDownloadApkInfo(@NonNull IFetchDownloadApkInfoCallback fetchDownloadApkInfoCallback) {
        // The info is delivered through the callback from the adapter, unlike getDownloadApkInfo,
        // which returns it directly.
        mAdapter.fetchDownloadApkInfo(fetchDownloadApkInfoCallback);
    }

    /**
     * 获取广告不喜欢面板信息
     *
     * @return 广告不喜欢面板信息
     */
    public NegativeFeedBackInfo getNegativeFeedBackInfo() {
        return mAdapter.getNegativeFeedBackInfo();
    }

    /**
     * 异常上报
     */
    public void reportException() {
        // Catches Exception only, so a reporting failure is printed and not passed to the caller,
        // while Errors still propagate.
        try {
            SdkTestPlug.getInstance().reportException(getAdapter().getAdData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取RequestInfo
     *
     * @return RequestInfo
     */
    public RequestInfo getRequestInfo() {

        // Reads the RequestInfo stored on the adapter's AdRequest, that is, whatever was supplied
        // when the ad was requested.
        return mAdapter.getAdRequest().getRequestInfo();
    }

    /**
     * 显示日志调试页面
     */
    public void showNoahDevView() {
        // Does nothing unless LogCollectHelper reports the upload UI as enabled.
        if (LogCollectHelper.isUploadUiEnabled()) {
            RunLog.d(TAG, "LOG_UPLOAD_UI_SWITCH = 0");
            AdData adData = this.getAdapter().getAdData();
            // Takes the slot key from the AdRequest but the adn id, name and asset id from AdData,
            // with the numeric adn id turned into a String.
            LogCollectHelper.showDevActivity(mAdapter.getAdRequest().getSlotKey(), String.valueOf(adData.getAdnId()), adData.getAdnName(), adData.getAssetId());
        }
    }

    /**
     * 获取mAdapter
     *
     * @return 广告适配器
     */
    @NonNull
    public AdnAdapter getAdapter() {
        return mAdapter;
    }

}
