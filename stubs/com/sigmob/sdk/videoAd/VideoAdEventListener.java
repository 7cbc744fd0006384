// Stand-in for the Sigmob (WindAd) SDK: VideoAdEventListener, the show events of a video ad.
package com.sigmob.sdk.videoAd;

import com.sigmob.windad.WindAdError;

public interface VideoAdEventListener {
    void onAdShow(String placementId);

    void onAdShowError(WindAdError error, String placementId);

    void onAdClicked(String placementId);

    void onVideoAdPlayEnd(String placementId);

    void onVideoAdPlayComplete(String placementId);

    void onAdClosed(String placementId);
}
