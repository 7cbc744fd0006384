/*
 * Adds two interstitial display flags to the shared WindAdRequest settings, keeping the screen on
 * and allowing display on the lock screen, and tags the request as type 4.
 */
package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindAdRequest;

import java.util.Map;

public class WindInterstitialAdRequest extends WindAdRequest {
    /**
     * Both flags start false as uninitialized booleans and are only stored here, then read back
     * through the getters.
     */
    private boolean enableKeepOn;
    private boolean enableScreenLockDisPlayAd;

    public WindInterstitialAdRequest(final String placementId, final String userId, final Map<String, Object> options) {
        super(placementId, userId, options);
        // ad type code for interstitial ads
        adType = 4;
    }

    public boolean isEnableKeepOn() {
        return enableKeepOn;
    }

    public boolean isEnableScreenLockDisPlayAd() {
        return enableScreenLockDisPlayAd;
    }

    /**
     * 设置广告是否保持屏幕常亮
     */
    public void setEnableKeepOn(boolean enableKeepOn) {
        this.enableKeepOn = enableKeepOn;
    }

    /**
     * 设置广告是否允许在锁屏界面展示广告
     * 默认是false
     */
    public void setEnableScreenLockDisPlayAd(boolean enableScreenLockDisPlayAd) {
        this.enableScreenLockDisPlayAd = enableScreenLockDisPlayAd;
    }
}
