// Stand-in for the Kuaishou (KS) ad SDK: KsSplashScreenAd. getView builds the plain ad view; once attached it reports onAdShowStart, a tap is
// onAdClicked and ends the splash (onAdShowEnd).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.PlainAds;

public class KsSplashScreenAd extends PlainKsAd {

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd(KsScene scene) {
        super(scene);
    }

    public boolean isAdEnable() {
        return true;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = PlainAds.view(context, PlainAds.TITLE);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowStart();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            listener.onAdClicked();
            listener.onAdShowEnd();
        });
        return view;
    }
}
