// Stand-in for the Kuaishou (KS) ad SDK: the part of every stand-in KS ad that keeps its eCPM and the bidding notices it got.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import standin.ads.PlainAds;

abstract class PlainKsAd implements BaseKSAd {
    final KsScene scene;
    private final int ecpm = (int) PlainAds.ecpm(KsAdSDK.NETWORK);
    long bidEcpm = -1;
    AdExposureFailedReason exposureFailedReason;

    PlainKsAd(KsScene scene) {
        this.scene = scene;
    }

    @Override
    public int getECPM() {
        return ecpm;
    }

    @Override
    public void setBidEcpm(int ecpm) {
        bidEcpm = ecpm;
    }

    @Override
    public void setBidEcpm(long ecpm, long highestLossEcpm) {
        bidEcpm = ecpm;
    }

    @Override
    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        exposureFailedReason = reason;
    }
}
