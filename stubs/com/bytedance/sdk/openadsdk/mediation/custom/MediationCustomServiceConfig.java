// Stand-in for the GroMore SDK's MediationCustomServiceConfig: the network slot one waterfall entry names.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String adnName;
    private final String slotId;
    private final String className;
    private final int biddingType;
    private final String customAdapterJson;

    public MediationCustomServiceConfig(String adnName, String slotId, String className, int biddingType, String customAdapterJson) {
        this.adnName = adnName;
        this.slotId = slotId;
        this.className = className;
        this.biddingType = biddingType;
        this.customAdapterJson = customAdapterJson;
    }

    public String getADNName() {
        return adnName;
    }

    public String getADNNetworkSlotId() {
        return slotId;
    }

    public String getClassName() {
        return className;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public String getCustomAdapterJson() {
        return customAdapterJson;
    }
}
