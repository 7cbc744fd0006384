// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: TTFullScreenVideoAd. showFullScreenVideoAd shows the winning custom adapter's ad (its events arrive here), or
// Pangle's plain ad over the activity (show, zero-length video completes; a tap is onAdVideoBarClick, the close
// button onAdClose).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import standin.ads.PlainAds;

public class TTFullScreenVideoAd {
    private final MediationRunner.Winner winner;
    private final MediationFullScreenManager manager;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public interface FullScreenVideoAdInteractionListener {
        default void onAdShow() {
        }

        default void onAdVideoBarClick() {
        }

        default void onAdClose() {
        }

        default void onVideoComplete() {
        }

        default void onSkippedVideo() {
        }
    }

    TTFullScreenVideoAd(MediationRunner.Winner winner) {
        this.winner = winner;
        this.manager = new MediationFullScreenManager(winner.ecpmInfo, winner.cacheList);
        winner.sink = this::onEvent;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationFullScreenManager getMediationManager() {
        return manager;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        if (winner.loader instanceof MediationCustomFullVideoLoader) {
            ((MediationCustomFullVideoLoader) winner.loader).showAd(activity);
            return;
        }
        if (winner.loader instanceof MediationCustomInterstitialLoader) {
            ((MediationCustomInterstitialLoader) winner.loader).showAd(activity);
            return;
        }
        PlainAds.showFullScreen(activity, () -> onEvent("click", null), () -> onEvent("close", null));
        onEvent("show", null);
        onEvent("complete", null);
    }

    private void onEvent(String event, Object data) {
        FullScreenVideoAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        switch (event) {
            case "show":
                l.onAdShow();
                break;
            case "click":
                l.onAdVideoBarClick();
                break;
            case "close":
                l.onAdClose();
                break;
            case "complete":
                l.onVideoComplete();
                break;
            case "skip":
                l.onSkippedVideo();
                break;
            default:
                break;
        }
    }
}
