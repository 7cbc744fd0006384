// Stand-in for the Huawei HMS Ads (PPS) SDK: BaseAd, the base of a loaded ad.
package com.huawei.openalliance.ad.inter.data;

public abstract class BaseAd implements IAd {
    private final AdContentData contentData;
    private long startTime;
    private long endTime;

    protected BaseAd(AdContentData contentData) {
        this.contentData = contentData;
    }

    @Override
    public AdContentData getAdContentData() {
        return contentData;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public long getMinEffectiveShowTime() {
        return 1000;
    }

    @Override
    public int getMinEffectiveShowRatio() {
        return 50;
    }

    @Override
    public boolean isAdIdInWhiteList() {
        return true;
    }
}
