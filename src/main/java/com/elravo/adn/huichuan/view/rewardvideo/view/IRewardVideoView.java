package com.elravo.adn.huichuan.view.rewardvideo.view;

import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoAdListener;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.sdk.business.ad.BaseAdView;

/**
 * What the reward activity asks of its page: data, listeners, the count-down across the
 * activity's life, and closing.
 */
public interface IRewardVideoView {

    /** Starts the page; the close button may show after closeDelaySeconds. */
    void setData(long closeDelaySeconds);

    /** Null when the ad can play, else why not. */
    @Nullable
    ErrorCode checkPlayable(AdData adData);

    void setRewardAdInteractionListener(@Nullable RewardVideoAdListener listener);

    void setCustomDownLoadListener(@Nullable IDownloadConfirmListener listener);

    void setFloatingWidgetVisible(boolean visible);

    void setBaseViewListener(BaseAdView.BaseViewListener listener);

    void onAdShown();

    void onAdResume();

    void onVideoPlayComplete();

    void pauseCountDown();

    void resumeCountDown();

    void pauseCountDownOnBackground();

    void closeAd();

    void onAdViewDestroyed();
}
