// Stand-in for the GroMore SDK's MediationCustomInitConfig: the network's app id/key as the mediation config names them.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
    private final String adnName;
    private final String appId;
    private final String appKey;
    private final String className;

    public MediationCustomInitConfig(String adnName, String appId, String appKey, String className) {
        this.adnName = adnName;
        this.appId = appId;
        this.appKey = appKey;
        this.className = className;
    }

    public String getADNName() {
        return adnName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getClassName() {
        return className;
    }
}
