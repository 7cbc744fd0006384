// Stand-in for the Sigmob (WindAd) SDK: LoadAdRequest, one load of the SDK's ad server (placement, bid token/floor/currency, count).
package com.sigmob.sdk.base.models;

import com.sigmob.windad.WindAdRequest;

import java.util.UUID;

public class LoadAdRequest {
    private final String placementId;
    private final int adType;
    private final String loadId = UUID.randomUUID().toString();
    private String bidToken;
    private int bidFloor;
    private String currency;
    private int adCount = 1;

    public LoadAdRequest(WindAdRequest request) {
        this.placementId = request == null ? null : request.getPlacementId();
        this.adType = request == null ? 0 : request.getAdType();
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return adType;
    }

    public String getLoadId() {
        return loadId;
    }

    public String getBidToken() {
        return bidToken;
    }

    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    public void setBidFloor(int bidFloor) {
        this.bidFloor = bidFloor;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getAd_count() {
        return adCount;
    }

    public void setAd_count(int count) {
        this.adCount = count;
    }
}
