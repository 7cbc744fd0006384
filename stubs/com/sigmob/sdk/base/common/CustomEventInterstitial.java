// Stand-in for the Sigmob (WindAd) SDK: CustomEventInterstitial and its listeners (the events of one loaded full-screen ad).
package com.sigmob.sdk.base.common;

import com.sigmob.sdk.base.models.BaseAdUnit;

public class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
        void onAdStart();

        void onAdBound(BaseAdUnit adUnit);

        void onAdShowed(BaseAdUnit adUnit);

        void onDownloadFail(BaseAdUnit adUnit, String message);

        void onAdEmpty(BaseAdUnit adUnit);
    }

    public interface InterstitialActionListener {
        void onAdClick(BaseAdUnit adUnit);

        void onAdClose(BaseAdUnit adUnit);

        void onAdDismiss();
    }
}
