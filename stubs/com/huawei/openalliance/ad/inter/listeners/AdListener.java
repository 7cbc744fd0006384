// Stand-in for the Huawei HMS Ads (PPS) SDK: AdListener, the events of a splash view.
package com.huawei.openalliance.ad.inter.listeners;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdDismissed() {
    }
}
