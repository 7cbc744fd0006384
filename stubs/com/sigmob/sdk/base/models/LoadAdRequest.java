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

    private int requestSceneType;
    private boolean expired;
    private String adSceneId;
    private String adSceneDesc;
    private String lastCampid;
    private String lastCrid;

    public void setRequest_scene_type(Integer type) {
        requestSceneType = type == null ? 0 : type;
    }

    public int getRequest_scene_type() {
        return requestSceneType;
    }

    /** Whether the ad held before this request had expired. */
    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getAdSceneId() {
        return adSceneId;
    }

    public void setAd_scene_id(String adSceneId) {
        this.adSceneId = adSceneId;
    }

    public String getAdSceneDesc() {
        return adSceneDesc;
    }

    public void setAd_scene_desc(String adSceneDesc) {
        this.adSceneDesc = adSceneDesc;
    }

    public void setLastCampid(String lastCampid) {
        this.lastCampid = lastCampid;
    }

    public void setLastCrid(String lastCrid) {
        this.lastCrid = lastCrid;
    }

    /** Keep the screen on while the ad plays (not asked for here). */
    public boolean isEnable_keep_on() {
        return false;
    }

    /** Show the ad over the lock screen (not asked for here). */
    public boolean isEnable_screen_lock_displayad() {
        return false;
    }

    /** Leave the splash view in place after the ad (not asked for here). */
    public boolean isDisableAutoHideAd() {
        return false;
    }
}
