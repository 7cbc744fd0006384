package com.elravo.api.customadn.splashad;

import androidx.annotation.Nullable;

/**
 * A splash ad can end in two ways: onAdSkip when it is skipped, and onAdTimeOver when its display
 * time runs out.
 */
public interface ICustomSplashAdListener {
    /***
     * 展示开屏广告
     */
    void onAdShown(ICustomSplashAd ad);

    /***
     * 开屏广告拉取失败
     * @param code 错误码
     * @param msg 错误信息
     */
    void onAdError(int code, @Nullable String msg);

    /***
     * 开屏广告拉取成功
     * @param ad 广告对象
     */
    void onAdLoaded(ICustomSplashAd ad);

    /**
     * 开屏广告被点击
     */
    void onAdClicked(ICustomSplashAd ad);

    /**
     * 开屏广告被跳过
     */
    void onAdSkip(ICustomSplashAd ad);

    /**
     * 开屏广告结束
     */
    void onAdTimeOver(ICustomSplashAd ad);
}
