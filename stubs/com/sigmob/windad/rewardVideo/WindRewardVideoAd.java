// Stand-in for the Sigmob (WindAd) SDK: WindRewardVideoAd. loadAd fills with a plain ad; show shows it over the current activity: the zero-length
// video starts, ends and rewards; a tap is onRewardAdClicked, the close button onRewardAdClosed.
package com.sigmob.windad.rewardVideo;

import android.app.Activity;

import com.sigmob.windad.PlainWindAd;
import com.sigmob.windad.WindAdError;

import java.util.Map;

import standin.ads.PlainAds;

public class WindRewardVideoAd extends PlainWindAd {
    private WindRewardVideoAdListener listener;
    private static Activity currentActivity;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        super(request);
    }

    /** The activity the ad is shown over (else the top activity the SDK follows since its start). */
    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded(String placementId) {
        if (listener != null) {
            listener.onRewardAdPreLoadSuccess(placementId);
            listener.onRewardAdLoadSuccess(placementId);
        }
    }

    @Override
    protected void onLoadError(WindAdError error, String placementId) {
        if (listener != null) {
            listener.onRewardAdLoadError(error, placementId);
        }
    }

    public void show(Map<String, String> options) {
        String placementId = request.getPlacementId();
        Activity activity = currentActivity != null ? currentActivity : com.sigmob.sdk.ActivityTracker.getTopActivity();
        if (activity == null || !markShown()) {
            if (listener != null) {
                listener.onRewardAdPlayError(WindAdError.ERROR_SIGMOB_AD_PLAY_CHECK_FAIL, placementId);
            }
            return;
        }
        WindRewardVideoAdListener l = listener;
        PlainAds.showFullScreen(activity,
                () -> l.onRewardAdClicked(placementId),
                () -> l.onRewardAdClosed(placementId));
        l.onRewardAdPlayStart(placementId);
        l.onRewardAdPlayEnd(placementId);
        l.onRewardAdRewarded(new WindRewardInfo(true), placementId);
    }
}
