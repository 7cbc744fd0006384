package com.huawei.hms.ads;

/**
 * The event response listener for ads.
 */
@com.huawei.hms.ads.annotation.a
public class a {
    
    
    /**
     * Creates a new listener.
     */
    @com.huawei.hms.ads.annotation.a
    public a() {
    }
    
    /**
     * Called when an ad is closed.
     */
    @com.huawei.hms.ads.annotation.a
    public void onAdClosed() {
    }
    
    /**
     * Called when an ad fails to be loaded.
     *
     * @param i The error code.
     */
    @com.huawei.hms.ads.annotation.a
    public void onAdFailed(int i) {
    }
    
    /**
     * Called when an ad is opened.
     */
    @com.huawei.hms.ads.annotation.a
    public void onAdOpened() {
    }
    
    /**
     * Called when an ad is clicked.
     */
    @com.huawei.hms.ads.annotation.a
    public void onAdClicked() {
    }
    
    /**
     * Called when an ad is loaded successfully.
     */
    @com.huawei.hms.ads.annotation.a
    public void onAdLoaded() {
    }
    
    /**
     * Called when an ad leave event occurs.
     */
    @com.huawei.hms.ads.annotation.a
    public void onAdLeave() {
    }
    
    /**
     * Called when the ad is displayed to the user.
     */
    @com.huawei.hms.ads.annotation.a
    public void onAdImpression() {
    }
}
