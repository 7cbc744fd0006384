// Stand-in for the Sigmob (WindAd) SDK: CustomEventInterstitial and its listeners (the events of one loaded full-screen ad).
package com.sigmob.sdk.base.common;

import com.sigmob.windad.WindAdError;

public class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
        void onInterstitialLoaded();

        void onInterstitialFailed(WindAdError error);
    }

    public interface InterstitialActionListener {
        void onInterstitialClicked();

        void onInterstitialDismissed();
    }
}
