package com.elravo.adn.huichuan.view.rewardvideo;

import androidx.annotation.UiThread;

import java.util.List;

/**
 * 广告请求监听器
 */
public interface AdsLoadedListener extends ErrorListener {

    /**
     * 广告加载完成回调
     *
     * @param ads 激励视频广告数据
     */
    @UiThread
    void onAdsLoaded(List<RewardVideoAd> ads);


}
