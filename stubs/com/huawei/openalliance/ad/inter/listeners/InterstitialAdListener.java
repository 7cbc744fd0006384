// Stand-in for the Huawei HMS Ads (PPS) SDK: InterstitialAdListener, the events of an interstitial ad.
package com.huawei.openalliance.ad.inter.listeners;

import com.huawei.hms.ads.a;

public abstract class InterstitialAdListener extends a {
}
