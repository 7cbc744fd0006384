// Stand-in for the Huawei HMS Ads (PPS) SDK: IAd, what every loaded ad tells (its content, shown time window, effective-show rules).
package com.huawei.openalliance.ad.inter.data;

public interface IAd {
    AdContentData getAdContentData();

    long getStartTime();

    long getEndTime();

    long getMinEffectiveShowTime();

    int getMinEffectiveShowRatio();

    boolean isAdIdInWhiteList();
}
