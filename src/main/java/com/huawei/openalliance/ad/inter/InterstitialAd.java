/*
 * Exposes an interstitial ad whose every call is passed straight to one InterstitialAdImpl created
 * with the given context. Callers set an ad ID and listener, load an ad, check isLoaded or
 * isLoading, and then show it, optionally in a given activity. The ID, listener and reward
 * verification settings live in the implementation, so this class holds no state of its own.
 */
package com.huawei.openalliance.ad.inter;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAdImpl;
import com.huawei.hms.ads.reward.RewardVerifyConfig;
import com.huawei.openalliance.ad.annotations.InnerApi;
import com.huawei.openalliance.ad.inter.listeners.InterstitialAdListener;

/**
 * 插屏广告类
 *
 */
@InnerApi
public class InterstitialAd {

    /**
     * Created once in the constructor, this implementation object holds all of the ad's state.
     */
    private final InterstitialAdImpl adImpl;

    /**
     * 创建广告类实例
     *
     * @param context 上下文
     */
    @InnerApi
    public InterstitialAd(final Context context) {
        this.adImpl = new InterstitialAdImpl(context);
    }

    /**
     * 获取广告ID
     *
     * @return 广告ID {@link String}
     */
    @InnerApi
    public final String getAdId() {
        return this.adImpl.getAdId();
    }


    /**
     * 获取广告事件监听器
     *
     * @return 广告事件监听器 {@link com.huawei.openalliance.ad.inter.listeners.InterstitialAdListener}
     */
    @InnerApi
    public final InterstitialAdListener getAdListener() {
        // Null is returned both when no listener is set and when the stored listener is of another
        // listener type.
        if (adImpl.getAdListener() instanceof InterstitialAdListener) {
            return (InterstitialAdListener) adImpl.getAdListener();
        }
        return null;
    }


    /**
     * 判断是否有广告可以播放
     *
     * @return true-有广告可以播放，false-没有广告可以播放
     */
    @InnerApi
    public final boolean isLoaded() {
        return this.adImpl.isLoaded();
    }


    /**
     * 判断广告是否正在加载
     *
     * @return true-广告正在加载，false-广告不在加载
     */
    @InnerApi
    public final boolean isLoading() {
        return this.adImpl.isLoading();
    }


    /**
     * 请求广告
     */
    @InnerApi
    public final void loadAd() {
        this.adImpl.loadAd();
    }


    /**
     * 请求广告
     *
     * @param adParam 广告请求参数{@link com.huawei.hms.ads.AdParam}
     */
    @InnerApi
    public final void loadAd(final AdParam adParam) {
        this.adImpl.loadAd(adParam);
    }


    /**
     * 设置广告ID，广告ID唯一标识一个广告位
     *
     * @param adId 广告ID
     */
    @InnerApi
    public final void setAdId(final String adId) {
        this.adImpl.setAdId(adId);
    }


    /**
     * 设置广告事件监听器
     *
     * @param adListener 广告事件监听器{@link InterstitialAdListener}
     */
    @InnerApi
    public final void setAdListener(final InterstitialAdListener adListener) {
        this.adImpl.setAdListener(adListener);
    }

    /**
     * 设置服务端回调配置
     *
     * @param config 服务端回调配置 {@link com.huawei.hms.ads.reward.RewardVerifyConfig}
     */
    @InnerApi
    public final void setRewardVerifyConfig(final RewardVerifyConfig config) {
        this.adImpl.setRewardVerifyConfig(config);
    }


    /**
     * 播放广告
     */
    @InnerApi
    public final void show() {
        // Playing depends on the implementation's loaded state, which callers can check first
        // through isLoaded.
        this.adImpl.show();
    }


    /**
     * 播放广告
     *
     * @param activity 显示广告Activity
     *
     */
    @InnerApi
    public final void show(final Activity activity) {
        // This form passes an explicit activity to display the ad in.
        this.adImpl.show(activity);
    }

}
