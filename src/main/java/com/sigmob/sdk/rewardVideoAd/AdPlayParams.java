/*
 * Immutable holder for an ad type code, a placement id and a flag for whether the view completed.
 * All three are set once in the constructor and are only read afterwards.
 */
package com.sigmob.sdk.rewardVideoAd;

public class AdPlayParams {

    private final int adType;
    private final String placementId;
    private final boolean completedView;

    public AdPlayParams(int adType, String placementId, boolean isCompletedView) {
        this.adType = adType;
        this.placementId = placementId;
        this.completedView = isCompletedView;
    }

    public boolean isCompletedView() {
        return completedView;
    }

    public int getAdType() {
        return adType;
    }

    public String getPlacementId() {
        return placementId;
    }
}
