// Stand-in for the Huawei HMS Ads (PPS) SDK: App, the app an ad request is made for.
package com.huawei.hms.ads;

public class App {
    private final String pkgName;

    public App(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPkgName() {
        return pkgName;
    }
}
