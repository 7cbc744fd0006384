// Stand-in for the Kuaishou (KS) ad SDK: KsFullScreenVideoAd. showFullScreenVideoAd shows the plain ad over the activity (the zero-length video starts
// and ends); a tap is onAdClicked, the close button onPageDismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.ads.PlainAds;

public class KsFullScreenVideoAd extends PlainKsAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    KsFullScreenVideoAd(KsScene scene) {
        super(scene);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (shown || listener == null) {
            return;
        }
        shown = true;
        FullScreenVideoAdInteractionListener l = listener;
        PlainAds.showFullScreen(activity, l::onAdClicked, l::onPageDismiss);
        l.onVideoPlayStart();
        l.onVideoPlayEnd();
    }
}
