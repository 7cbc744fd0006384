// Stand-in for the Kuaishou (KS) ad SDK: KsInterstitialAd. showInterstitialAd shows the plain ad over the activity (onAdShow); a tap is onAdClicked,
// the close button onAdClosed and onPageDismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.ads.PlainAds;

public class KsInterstitialAd extends PlainKsAd {
    private AdInteractionListener listener;
    private boolean shown;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    KsInterstitialAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (shown || listener == null) {
            return;
        }
        shown = true;
        AdInteractionListener l = listener;
        PlainAds.showFullScreen(activity, l::onAdClicked, () -> {
            l.onAdClosed();
            l.onPageDismiss();
        });
        l.onAdShow();
    }
}
