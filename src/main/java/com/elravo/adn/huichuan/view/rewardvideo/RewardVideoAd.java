/*
 * Wraps one loaded reward ad and its slot, exposes its metadata, and starts the full-screen page
 * that shows it. showRewardVideo must run on the main thread. It registers a new
 * RewardVideoActivityBridge under a key, stores the slot, ad, listeners, close delay and key in
 * CacheUtils, and launches HCRewardVideoActivity with the key in the intent. Listeners must be set
 * before that call, since they are copied into the cache only then. Each instance can be shown
 * only once.
 */
package com.elravo.adn.huichuan.view.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.utils.cache.CacheUtils;
import com.elravo.adn.huichuan.utils.log.HcLog;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.SdkActivityImpManager;
import com.elravo.sdk.util.StringUtils2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 激励视频广告
 */
public class RewardVideoAd {

    private static final String TAG = "HCRewardVideoAd";
    private static final boolean DEBUG = ApiConfig.DEBUG;

    /**
     * Set by the first successful showRewardVideo; every later call returns false.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final AdSlot adSlot;
    private RewardVideoActivityBridge bridge;
    @NonNull
    private final AdData ad;
    private RewardVideoAdListener interactionListener;
    @Nullable
    private IDownloadConfirmListener downloadListener;
    private boolean closeHidden;
    @Nullable
    private String extraData;

    public RewardVideoAd(AdSlot slot, @NonNull AdData data) {
        adSlot = slot;
        ad = data;
    }

    /**
     * 广告互动监听器
     */
    public void setInteractionListener(RewardVideoAdListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * 获取广告标题
     */
    @Nullable
    public String getAdTitle() {
        AdAppInfo appInfo = ad.appInfo;
        return appInfo != null ? appInfo.title : null;
    }

    /**
     * 获取广告图尺寸-宽度
     */
    public int getWidth() {
        return ad.width;
    }

    /**
     * 获取广告图尺寸-高度
     */
    public int getHeight() {
        return ad.height;
    }

    /**
     * 获取广告视频类型
     */
    public int getVideoType() {
        return ad.videoType;
    }

    /**
     * 获取评分
     */
    public double getScore() {
        AdAppInfo appInfo = ad.appInfo;
        // Returns -1 when there is no app info, and -1 is also passed as the fallback for a score
        // that does not parse.
        return appInfo != null ? StringUtils2.parseDoubleOrDefault(appInfo.score, -1) : -1;
    }

    public boolean isPlayable() {
        AdAppInfo appInfo = ad.appInfo;
        return appInfo != null ? appInfo.isPlayable() : false;

    }

    public double getVideoDuration() {
        AdAppInfo appInfo = ad.appInfo;
        // -1 signals that there is no app info.
        return appInfo != null ? appInfo.getVideoDuration() : -1;
    }

    /**
     * 开关关闭按钮展示
     */
    public void toggleCloseButton() {
        // The bridge exists only after showRewardVideo, so before that this does nothing; it
        // passes the inverse of closeHidden.
        if (bridge != null) {
            bridge.setCloseButtonVisible(!closeHidden);
        }
    }

    @Nullable
    public String getExtraData() {
        return extraData;
    }

    public String getAdId() {
        return ad.adId;
    }

    /**
     * 设置自定义下载弹窗监听器
     */
    public void setDownloadListener(@Nullable IDownloadConfirmListener listener) {
        downloadListener = listener;
    }

    @UiThread
    public boolean showRewardVideo(Context context) {
        // Off the main thread, debug builds throw and release builds return false without showing
        // anything.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            if (DEBUG) {
                HcLog.error(TAG, "【HC】【RewardVideo】showRewardVideoAd need on UI thread");
            }
            if (ApiConfig.DEBUG) {
                throw new IllegalStateException("不能在子线程调用 HCRewardVideoAd.showRewardVideoAd");
            }
            return false;
        }

        if (started.get()) {
            return false;
        }
        started.set(true);
        if (DEBUG) {
            HcLog.info(TAG, "【HC】【RewardVideo】showRewardVideoAd starting HCRewardVideoActivity");
        }

        bridge = new RewardVideoActivityBridge();
        // The bridge's hash code, as a string, is the key shared by the registry, the intent extra
        // and the cache entry.
        String key = String.valueOf(bridge.hashCode());
        SdkActivityImpManager.register(key, bridge);
        Intent intent = new Intent(context, HCRewardVideoActivity.class);
        // Starting an activity from a context that is not an activity requires the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(CacheKeys.BRIDGE, key);

        // The cache is filled before startActivity so the bridge's onCreate finds the entries when
        // the page starts.
        CacheUtils.put(CacheKeys.AD_SLOT, adSlot);
        CacheUtils.put(CacheKeys.AD, ad);
        CacheUtils.put(CacheKeys.INTERACTION_LISTENER, interactionListener);
        CacheUtils.put(CacheKeys.DELAY_SHOW_CLOSE, adSlot.getDelayMillis());
        CacheUtils.put(CacheKeys.DOWNLOAD_LISTENER, downloadListener);
        CacheUtils.put(CacheKeys.BRIDGE, key);
        // Also kept in a static field, which the bridge uses when the cached delay is missing or
        // not a Long.
        CacheUtils.delayShowClose = adSlot.getDelayMillis();
        context.startActivity(intent);
        return true;
    }

    @NonNull
    public AdData getAd() {
        return ad;
    }

    public void setCloseHidden(boolean closeHidden) {
        this.closeHidden = closeHidden;
    }

    public void setExtraData(@Nullable String extraData) {
        this.extraData = extraData;
    }
}
