package com.sigmob.windad.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Sigmob's interstitial turns the video ad's load and play events into its own listener's calls. */
@RunWith(RobolectricTestRunner.class)
public class WindInterstitialAdTest {

    private final List<String> events = new ArrayList<>();

    private WindInterstitialAdListener recorder() {
        return new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                events.add("loaded " + placementId);
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
                events.add("preloaded");
            }

            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {
                events.add("preloadFail");
            }

            @Override
            public void onInterstitialAdPlayStart(String placementId) {
                events.add("start");
            }

            @Override
            public void onInterstitialAdPlayEnd(String placementId) {
                events.add("end");
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                events.add("click");
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                events.add("close");
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementId) {
                events.add("loadError " + error.getErrorCode());
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError error, String placementId) {
                events.add("playError " + error.getErrorCode());
            }
        };
    }

    @Test
    public void loadsAndPlaysOverTheTopActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        WindAds.sharedAds().startWithOptions(activity, new WindAdOptions("app-1", "key-1"));
        // the SDK knows its top activity only weakly: keep it reachable while the ad plays
        ActivityController<Activity> top = Robolectric.buildActivity(Activity.class).setup();
        WindInterstitialAd ad = new WindInterstitialAd(new WindInterstitialAdRequest("p-9", "u-1", null));
        ad.setWindInterstitialAdListener(recorder());
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("preloaded", events.get(0));
        assertEquals("loaded p-9", events.get(1));

        ad.show(new HashMap<>());
        assertEquals("start", events.get(2));
        assertEquals("end", events.get(3));
        top.pause();
    }

    @Test
    public void anEmptyPlacementFailsTheLoadAndNothingCanBeShown() {
        WindInterstitialAd ad = new WindInterstitialAd(new WindInterstitialAdRequest("", "u-1", null));
        ad.setWindInterstitialAdListener(recorder());
        assertFalse(ad.loadAd());
        assertEquals("loadError " + WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY.getErrorCode(), events.get(0));
        assertFalse(ad.show(new HashMap<>()));
        assertEquals("playError " + WindAdError.ERROR_SIGMOB_AD_PLAY_CHECK_FAIL.getErrorCode(), events.get(1));
    }
}
