// Stand-in for the Sigmob (WindAd) SDK: WindNewInterstitialAd. loadAd fills with a plain ad (preload and load success); show shows it over the
// current activity (onInterstitialAdShow); a tap is onInterstitialAdClicked, the close button onInterstitialAdClosed.
package com.sigmob.windad.newInterstitial;

import android.app.Activity;

import com.sigmob.windad.PlainWindAd;
import com.sigmob.windad.WindAdError;

import java.util.Map;

import standin.ads.PlainAds;

public class WindNewInterstitialAd extends PlainWindAd {
    private WindNewInterstitialAdListener listener;
    private static Activity currentActivity;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        super(request);
    }

    /** The activity the ad is shown over (else the top activity the SDK follows since its start). */
    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded(String placementId) {
        if (listener != null) {
            listener.onInterstitialAdPreLoadSuccess(placementId);
            listener.onInterstitialAdLoadSuccess(placementId);
        }
    }

    @Override
    protected void onLoadError(WindAdError error, String placementId) {
        if (listener != null) {
            listener.onInterstitialAdLoadError(error, placementId);
        }
    }

    public void show(Map<String, String> options) {
        String placementId = request.getPlacementId();
        Activity activity = currentActivity != null ? currentActivity : com.sigmob.sdk.ActivityTracker.getTopActivity();
        if (activity == null || !markShown()) {
            if (listener != null) {
                listener.onInterstitialAdShowError(WindAdError.ERROR_SIGMOB_AD_PLAY_CHECK_FAIL, placementId);
            }
            return;
        }
        WindNewInterstitialAdListener l = listener;
        PlainAds.showFullScreen(activity,
                () -> l.onInterstitialAdClicked(placementId),
                () -> l.onInterstitialAdClosed(placementId));
        l.onInterstitialAdShow(placementId);
    }
}
