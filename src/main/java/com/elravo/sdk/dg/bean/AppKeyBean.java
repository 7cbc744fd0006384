package com.elravo.sdk.dg.bean;

/**
 * One app key of the debug config and the app's name.
 */
public class AppKeyBean {
    private String appKey;
    private String appName;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
