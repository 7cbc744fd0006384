// Stand-in for the vivo ad SDK: AdItemData, one ad's data (id, app name, the privacy/permission/intro links of its app).
package com.vivo.ad.model;

public class AdItemData {
    private final String adId;
    private final String appName;
    private final String privacyUrl;
    private final String permissionUrl;
    private final String introUrl;

    public AdItemData(String adId, String appName, String privacyUrl, String permissionUrl, String introUrl) {
        this.adId = adId;
        this.appName = appName;
        this.privacyUrl = privacyUrl;
        this.permissionUrl = permissionUrl;
        this.introUrl = introUrl;
    }

    public String getAdId() {
        return adId;
    }

    public String getAppName() {
        return appName;
    }

    /** 0 privacy, 1 permissions, 2 app intro. */
    public String getLinkUrl(int index) {
        switch (index) {
            case 0:
                return privacyUrl;
            case 1:
                return permissionUrl;
            default:
                return introUrl;
        }
    }
}
