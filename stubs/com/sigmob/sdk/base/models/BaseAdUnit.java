// Stand-in for the Sigmob (WindAd) SDK: BaseAdUnit, one loaded ad (its id and material file, its session).
package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.common.BaseAdConfig;
import com.sigmob.sdk.base.common.SessionManager;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;

import java.util.UUID;

public class BaseAdUnit {
    public com.sigmob.sdk.base.models.rtb.BiddingResponse bidding_response;
    private final String uuid = UUID.randomUUID().toString();
    private String splashFilePath;
    private SessionManager sessionManager;
    private MaterialMeta material = new MaterialMeta();
    private String crid;
    private BaseAdConfig adConfig;

    public MaterialMeta getMaterial() {
        return material;
    }

    public void setMaterial(MaterialMeta material) {
        this.material = material;
    }

    public String getCrid() {
        return crid;
    }

    public void setCrid(String crid) {
        this.crid = crid;
    }

    public int getCreativeType() {
        return material == null || material.creative_type == null ? 0 : material.creative_type;
    }

    public BaseAdConfig getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(BaseAdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSplashFilePath() {
        return splashFilePath;
    }

    public void setSplashFilePath(String path) {
        splashFilePath = path;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void setSessionManager(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
