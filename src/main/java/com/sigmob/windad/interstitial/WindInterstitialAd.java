/*
 * Adapts BaseAd into an interstitial ad by acting as its own load listener and show-time event
 * listener, then forwarding each callback to the app's WindInterstitialAdListener. Events that
 * arrive while no listener is set are dropped, so the listener should be set before loading.
 * destroy clears the listener before BaseAd teardown, so later callbacks go nowhere.
 */
package com.sigmob.windad.interstitial;

import com.sigmob.sdk.base.BaseAd;
import com.sigmob.sdk.videoAd.VideoAdListener;
import com.sigmob.sdk.videoAd.VideoAdEventListener;
import com.sigmob.windad.WindAdError;

import java.util.HashMap;

public class WindInterstitialAd extends BaseAd
        implements VideoAdListener, VideoAdEventListener {

    /**
     * Null until setWindInterstitialAdListener is called; every forwarding method checks it first.
     */
    public WindInterstitialAdListener listener;

    public WindInterstitialAd(final WindInterstitialAdRequest request) {
        this(request, false);
    }

    /**
     * isHalfInterstitialAd is handed straight to BaseAd; the one-argument constructor passes
     * false.
     */
    public WindInterstitialAd(final WindInterstitialAdRequest request, boolean isHalfInterstitialAd) {
        super(request, isHalfInterstitialAd);
        // Registering this object routes BaseAd's load and preload results into the onAd methods
        // below.
        setAdLoadListener(WindInterstitialAd.this);
    }

    @Override
    public void destroy() {
        this.listener = null;
        super.destroy();
    }

    @Override
    public boolean loadAd() {
        return super.loadAd();
    }

    /**
     * 使用Token加载广告
     */
    @Override
    public boolean loadAd(String token) {
        return super.loadAd(token);
    }

    @Override
    public void onAdClicked(final String placementId) {
        if (this.listener != null)
            this.listener.onInterstitialAdClicked(placementId);
    }

    @Override
    public void onAdClosed(final String placementId) {
        if (this.listener != null)
            this.listener.onInterstitialAdClosed(placementId);
    }

    @Override
    public void onAdLoadError(final WindAdError error, final String placementId) {
        if (this.listener != null)
            this.listener.onInterstitialAdLoadError(error, placementId);
    }

    @Override
    public void onAdLoadSuccess(final String placementId) {
        if (this.listener != null)
            this.listener.onInterstitialAdLoadSuccess(placementId);
    }

    @Override
    public void onAdPreLoadFail(final WindAdError error, final String placementId) {
        // Only the placement ID reaches the app; the WindAdError is not forwarded for preload
        // failures.
        if (this.listener != null)
            this.listener.onInterstitialAdPreLoadFail(placementId);
    }

    @Override
    public void onAdPreLoadSuccess(final String placementId) {
        if (this.listener != null)
            this.listener.onInterstitialAdPreLoadSuccess(placementId);
    }

    @Override
    public void onAdShow(final String placementId) {
        // A successful show is reported to the app as the start of playback.
        if (this.listener != null)
            this.listener.onInterstitialAdPlayStart(placementId);
    }

    @Override
    public void onAdShowError(final WindAdError error, final String placementId) {
        if (this.listener != null)
            this.listener.onInterstitialAdPlayError(error, placementId);
    }

    /**
     * Completion is not forwarded; the app learns the video finished only through
     * onVideoAdPlayEnd.
     */
    @Override
    public void onVideoAdPlayComplete(final String placementId) {

    }

    @Override
    public void onVideoAdPlayEnd(final String placementId) {
        if (this.listener != null)
            this.listener.onInterstitialAdPlayEnd(placementId);
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener windInterstitialAdListener) {
        this.listener = windInterstitialAdListener;
    }

    public boolean show(HashMap<String, String> options) {
        // Passing this as the listener makes show, click, close and playback events return through
        // the forwarding methods above.
        return super.show(options, WindInterstitialAd.this);
    }
}
