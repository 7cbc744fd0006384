package com.elravo.adn.huichuan.view.rewardvideo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdData;

/**
 * Adds playback, click and reward events to the error and download callbacks; getOverlayView is
 * read once, when the bridge builds the ad view.
 */
public interface RewardVideoAdListener extends ErrorListener, ApkDownloadListener {

    /**
     * 广告展示回调
     *
     * @param ad 激励视频广告数据
     */
    void onAdShow(AdData ad);

    /**
     * 点击广告
     *
     * @param ad        广告
     * @param clickArea 点击区域
     */
    void onAdClick(AdData ad, int clickArea);

    /**
     * 关闭广告
     */
    void onAdClose();

    /**
     * 广告播放出错
     * @param errorCode 错误码
     */
    void onVideoError(@NonNull ErrorCode errorCode);

    /**
     * 广告播放完成
     */
    void onVideoComplete();

    /**
     * 发放奖励回调
     */
    void onReward();

    /**
     * 广告相关事件回调
     */
    void onAdEvent(int type, @Nullable Object attachment);

    /**
     * 获取广告覆盖view
     */
    View getOverlayView();

}
