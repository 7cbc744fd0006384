/*
 * Draw ad callbacks given to a loader's loadAd: loading ends in onAdLoaded with the ad list or
 * onAdError with a code and optional message, and the rest report each ad's show, click, close and
 * video events.
 */
package com.elravo.api.customadn.drawad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface ICustomDrawAdListener {
    /**
     * 广告加载完成，返回广告列表
     */
    void onAdLoaded(@NonNull List<ICustomDrawAd> adList);

    /**
     * 广告加载失败
     */
    void onAdError(int code, @Nullable String msg);

    /**
     * 广告展示
     */
    void onAdShown(ICustomDrawAd ad);

    /**
     * 广告被点击
     */
    void onAdClicked(ICustomDrawAd ad);

    /**
     * 广告被关闭
     */
    void onAdClosed(ICustomDrawAd ad);

    /**
     * 视频开始播放
     */
    void onVideoStart(ICustomDrawAd ad);

    /**
     * 视频播放结束
     */
    void onVideoEnd(ICustomDrawAd ad);
}
