// Stand-in for the AnyThink (TopOn) ad SDK: ATAdInfo, what is known of a filled ad (its eCPM in yuan per mille, network, placement).
package com.anythink.core.api;

public class ATAdInfo {
    private final double ecpm;
    private final String placementId;

    public ATAdInfo(double ecpm, String placementId) {
        this.ecpm = ecpm;
        this.placementId = placementId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return placementId + ":" + System.identityHashCode(this);
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public int getNetworkFirmId() {
        return 0;
    }
}
