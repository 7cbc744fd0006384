// Stand-in for the Huawei HMS Ads (PPS) SDK: IRewardAdStatusListener, the events of a shown rewarded ad.
package com.huawei.openalliance.ad.inter.listeners;

public interface IRewardAdStatusListener {
    void onAdShown();

    void onAdClicked();

    void onAdCompleted();

    void onAdClosed();

    void onAdError(int code, int extra);

    void onRewarded();
}
