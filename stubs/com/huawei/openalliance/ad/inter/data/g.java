// Stand-in for the Huawei HMS Ads (PPS) SDK: the placement ad implementation (obfuscated name g).
package com.huawei.openalliance.ad.inter.data;

public abstract class g extends BaseAd implements IPlacementAd {
    protected g(AdContentData contentData) {
        super(contentData);
    }
}
