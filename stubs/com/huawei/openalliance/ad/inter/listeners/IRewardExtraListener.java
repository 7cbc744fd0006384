// Stand-in for the Huawei HMS Ads (PPS) SDK: IRewardExtraListener, told of the app-download part of a rewarded ad.
package com.huawei.openalliance.ad.inter.listeners;

public interface IRewardExtraListener {
    void onAppOpen();
}
