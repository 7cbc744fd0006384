// Stand-in for the Huawei HMS Ads (PPS) SDK: PlacementAdListener, the result of a placement (roll) ad load.
package com.huawei.openalliance.ad.inter.listeners;

import com.huawei.openalliance.ad.inter.data.IPlacementAd;

import java.util.List;
import java.util.Map;

public interface PlacementAdListener {
    void onAdsLoaded(Map<String, List<IPlacementAd>> ads);

    void onAdFailed(int errorCode);
}
