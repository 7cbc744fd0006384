package com.huawei.openalliance.ad.inter.data;

import android.app.Activity;
import android.content.Context;

import com.huawei.openalliance.ad.annotations.InnerApi;
import com.huawei.openalliance.ad.inter.listeners.INonwifiActionListener;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.IRewardExtraListener;

/**
 * This Interface for RewardAd Use
 */
@InnerApi
public interface IRewardAd extends IAwardAd {

    /**
     * to show Reward Ad on display
     *
     * @param activity the current activity
     */
    void show(Activity activity, IRewardAdStatusListener listener);

    /**
     * to show Reward Ad on display.
     *
     * @param context the current context
     */
    @Deprecated
    void show(Context context, IRewardAdStatusListener listener);

    /**
     * setMute for video ad
     *
     * @param muteInfo muteInfo
     */
    void setMute(boolean muteInfo);

    /**
     * set AudioFocus Type for video ad
     *
     * @param audioFocusType audioFocusType
     */
    void setAudioFocusType(int audioFocusType);

    /**
     * set MobileNetwork Alert info for RewardAd
     *
     * @param switchInfo switchInfo
     */
    void setMobileDataAlertSwitch(boolean switchInfo);

    /**
     * set the extra App Listener
     *
     * @param extraAppListener extraAppListener
     */
    void setExtraAppListener(IRewardExtraListener extraAppListener);

    /**
     * Set the Non WIFI Alert Listener
     *
     * @param nonwifiActionListener nonwifiActionListener
     */
    void setNonwifiActionListener(INonwifiActionListener nonwifiActionListener);
}
