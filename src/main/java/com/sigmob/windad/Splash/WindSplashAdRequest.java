/*
 * Adds splash-only settings to the shared WindAdRequest: a load-and-show timeout and an auto-hide
 * flag, both read back through getters, with the constructor tagging the request as type 2.
 */
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdRequest;

import java.util.Map;

public class WindSplashAdRequest extends WindAdRequest {

    /**
     * Defaults to 5; any int is stored as given.
     */
    private int fetchDelay = 5;
    private boolean disableAutoHideAd = false;

    public WindSplashAdRequest(final String placementId, final String userId, final Map<String, Object> options) {
        super(placementId, userId, options);
        // ad type code for splash ads
        adType = 2;
    }

    public int getFetchDelay() {
        // The floor of 3 is applied on read, not on set, so setFetchDelay(1) stores 1 but
        // getFetchDelay returns 3.
        if (fetchDelay < 3) {
            return 3;
        }
        return fetchDelay;
    }

    public boolean isDisableAutoHideAd() {
        return disableAutoHideAd;
    }

    /**
     * 设置自动隐藏广告标示，默认为False
     */
    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }

    /**
     * 闪屏加载和展示超时的时间，小于3时按3处理
     */
    public void setFetchDelay(int fetchDelay) {
        this.fetchDelay = fetchDelay;
    }
}
