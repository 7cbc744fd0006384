// Stand-in for the Sigmob (WindAd) SDK: VideoAdListener, the load events of a video ad.
package com.sigmob.sdk.videoAd;

import com.sigmob.windad.WindAdError;

public interface VideoAdListener {
    void onAdPreLoadSuccess(String placementId);

    void onAdPreLoadFail(WindAdError error, String placementId);

    void onAdLoadSuccess(String placementId);

    void onAdLoadError(WindAdError error, String placementId);
}
