// Stand-in for the AnyThink (TopOn) ad SDK: ATAdStatusInfo, whether a placement has an ad ready.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean loading;
    private final boolean ready;
    private final ATAdInfo adInfo;

    public ATAdStatusInfo(boolean loading, boolean ready, ATAdInfo adInfo) {
        this.loading = loading;
        this.ready = ready;
        this.adInfo = adInfo;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return ready;
    }

    public ATAdInfo getATTopAdInfo() {
        return adInfo;
    }
}
