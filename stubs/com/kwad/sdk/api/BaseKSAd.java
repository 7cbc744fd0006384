// Stand-in for the Kuaishou (KS) ad SDK: BaseKSAd, what every loaded KS ad has (its eCPM and the bidding notices).
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface BaseKSAd {
    int getECPM();

    void setBidEcpm(int ecpm);

    void setBidEcpm(long ecpm, long highestLossEcpm);

    void reportAdExposureFailed(int status, AdExposureFailedReason reason);
}
