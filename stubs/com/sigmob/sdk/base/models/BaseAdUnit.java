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

    private int adType;
    private com.sigmob.sdk.base.models.rtb.RvAdSetting rvAdSetting;
    private String resourcePath;
    private int interactionType = 1;

    public int getAd_type() {
        return adType;
    }

    public com.sigmob.sdk.base.models.rtb.RvAdSetting getRvAdSetting() {
        return rvAdSetting;
    }

    public String resourcePath() {
        return resourcePath;
    }

    public com.sigmob.sdk.base.views.CreativeResource.ResourceType getCreativeResourceType() {
        return com.sigmob.sdk.base.views.CreativeResource.ResourceType.STATIC_RESOURCE;
    }

    public int getInteractionType() {
        return interactionType;
    }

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

    private String requestId = UUID.randomUUID().toString();
    private String adSourceChannel = "";
    private int playMode;
    private String adslotId;
    private String loadId;
    private String bidToken;
    private String adSceneId;
    private String adSceneDesc;
    private final SigMacroCommon macroCommon = new SigMacroCommon();
    private String videoUrl;
    private String videoPath;
    private boolean disableAutoLoad;
    private String campId;
    private final com.sigmob.sdk.base.models.rtb.Ad ad = new com.sigmob.sdk.base.models.rtb.Ad();
    private final long createTime = System.currentTimeMillis();

    /** The plain ad the stand-in's ad server answers a request with. */
    public static BaseAdUnit plain(LoadAdRequest request) {
        BaseAdUnit unit = new BaseAdUnit();
        unit.adslotId = request == null ? null : request.getPlacementId();
        unit.adType = request == null ? 0 : request.getAdType();
        unit.loadId = request == null ? null : request.getLoadId();
        unit.crid = unit.uuid;
        unit.campId = unit.uuid;
        unit.material.image_src = standin.ads.PlainAds.IMAGE_URL;
        unit.bidding_response = new com.sigmob.sdk.base.models.rtb.BiddingResponse((int) standin.ads.PlainAds.ecpm(com.sigmob.windad.WindAds.NETWORK));
        if (unit.adType == 2) {
            unit.adConfig = new com.sigmob.sdk.splash.SplashAdConfig();
        }
        return unit;
    }

    public String getRequestId() {
        return requestId;
    }

    /** "1000" for the ads of the SDK's own exchange. */
    public String getAd_source_channel() {
        return adSourceChannel;
    }

    /** 0: files are loaded before the ad is ready; 2: they are loaded when it shows. */
    public int getPlayMode() {
        return playMode;
    }

    /** How long the loaded ad stays valid (ms). */
    public long getAdExpiredTime() {
        return ad.expired_time * 1000L;
    }

    public String getadslot_id() {
        return adslotId;
    }

    public String getAdslot_id() {
        return adslotId;
    }

    public String getLoad_id() {
        return loadId;
    }

    public void setLoad_id(String loadId) {
        this.loadId = loadId;
    }

    public void setBid_token(String bidToken) {
        this.bidToken = bidToken;
    }

    public void setAd_scene_id(String adSceneId) {
        this.adSceneId = adSceneId;
    }

    public void setAd_scene_desc(String adSceneDesc) {
        this.adSceneDesc = adSceneDesc;
    }

    public com.czhj.sdk.common.track.BaseMacroCommon getMacroCommon() {
        return macroCommon;
    }

    public String getVideo_url() {
        return videoUrl;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /** Whether the end card the ad names is among its files (the plain ad has none to miss). */
    public boolean isEndCardIndexExist() {
        return true;
    }

    public boolean getDisableAutoLoad() {
        return disableAutoLoad;
    }

    public String getCamp_id() {
        return campId;
    }

    public com.sigmob.sdk.base.models.rtb.Ad getAd() {
        return ad;
    }

    public long getCreate_time() {
        return createTime;
    }
}
