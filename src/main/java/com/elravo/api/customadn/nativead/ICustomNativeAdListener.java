package com.elravo.api.customadn.nativead;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 第三方 Adn 回调接口
 */
public interface ICustomNativeAdListener {

    /**
     * 广告加载成功
     *
     * @param adn  广告对象列表
     */
    void onAdLoaded(List<ICustomNativeAd> adn);

    /**
     * 广告加载失败
     * @param errCode errorCode
     * @param errMsg  errorMsg
     */
    void onAdError(int errCode, @Nullable String errMsg);

    /**
     * 广告曝光
     * @param adn 广告对象
     */
    void onAdShown(ICustomNativeAd adn);

    /**
     * 广告点击
     * @param adn 广告对象
     */
    void onAdClicked(ICustomNativeAd adn);

    /**
     * 广告关闭
     * @param adn 广告对象
     */
    void onAdClosed(ICustomNativeAd adn);

    /***
     * 通用事件回调
     * @param adn 渲染后的广告对象
     * @param event 事件类型
     * @param params 额外
     */
    void onAdEvent(ICustomNativeAd adn, int event, Object params);

    /***
     * 下载状态更改
     * @param adn 广告对象
     * @param status 状态
     */
    void onDownloadStatusChanged(ICustomNativeAd adn, int status);
}
