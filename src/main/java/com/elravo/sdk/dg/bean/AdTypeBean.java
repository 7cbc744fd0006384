package com.elravo.sdk.dg.bean;

/**
 * One ad type of the debug config: its code and display name.
 */
public class AdTypeBean {
    private String adType;
    private String adTypeName;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public void setAdTypeName(String adTypeName) {
        this.adTypeName = adTypeName;
    }
}
