// Stand-in for the Huawei HMS Ads (PPS) SDK: RequestOptions, the content rating / child protection options of requests.
package com.huawei.hms.ads;

public class RequestOptions {
    private String adContentClassification;
    private Integer tagForChildProtection;

    public String getAdContentClassification() {
        return adContentClassification;
    }

    public Integer getTagForChildProtection() {
        return tagForChildProtection;
    }
}
