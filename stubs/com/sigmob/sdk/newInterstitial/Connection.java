// Stand-in for the Sigmob (WindAd) SDK: Connection of the new interstitial, which shows a loaded ad. The plain ad shows over the top
// activity (standin.ads.PlainAds): shown and play start at once, a tap is a click, the close button dismisses it.
package com.sigmob.sdk.newInterstitial;

import android.app.Activity;
import android.os.Bundle;

import com.sigmob.sdk.ActivityTracker;
import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.HashMap;

import standin.ads.PlainAds;

public class Connection {
    public interface ConnectionListener {
        void onInterstitialShown(BaseAdUnit adUnit);

        void onInterstitialFailed(BaseAdUnit adUnit, String message);

        void onInterstitialClicked(BaseAdUnit adUnit);

        void onAdShowFail(BaseAdUnit adUnit, String message);

        void onInterstitialDismissed(BaseAdUnit adUnit);

        void onInterstitialPlayStart(BaseAdUnit adUnit);

        void onVideoClose(BaseAdUnit adUnit);

        void onVideoSkip(BaseAdUnit adUnit);

        void onVideoComplete(BaseAdUnit adUnit);
    }

    private final ConnectionListener listener;

    public Connection(ConnectionListener listener) {
        this.listener = listener;
    }

    /** Whether the unit has what a show needs. */
    public boolean checkAdUnit(BaseAdUnit adUnit) {
        return adUnit != null;
    }

    public void prepareAd(HashMap<String, Object> args, BaseAdUnit adUnit) {
    }

    public void showAd(BaseAdUnit adUnit, Bundle options) {
        Activity activity = ActivityTracker.getTopActivity();
        if (activity == null) {
            listener.onAdShowFail(adUnit, "no activity to show in");
            return;
        }
        PlainAds.showFullScreen(activity, () -> listener.onInterstitialClicked(adUnit), () -> {
            listener.onVideoClose(adUnit);
            listener.onInterstitialDismissed(adUnit);
        });
        listener.onInterstitialShown(adUnit);
        listener.onInterstitialPlayStart(adUnit);
        listener.onVideoComplete(adUnit);
    }

    public void destroyAd(BaseAdUnit adUnit) {
    }
}
