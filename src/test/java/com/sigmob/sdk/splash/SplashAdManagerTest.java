package com.sigmob.sdk.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlainAds;

/** Sigmob's splash manager loads a splash ad from the ad server and shows it in the app's container. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {

    private final List<String> events = new ArrayList<>();

    private final WindSplashADListener listener = new WindSplashADListener() {
        @Override
        public void onSplashAdLoadSuccess(String placementID) {
            events.add("loaded " + placementID);
        }

        @Override
        public void onSplashAdLoadFail(WindAdError error, String placementId) {
            events.add("load failed " + error.getErrorCode());
        }

        @Override
        public void onSplashAdShow(String placementID) {
            events.add("shown " + placementID);
        }

        @Override
        public void onSplashAdShowError(WindAdError error, String placementId) {
            events.add("show failed " + error.getErrorCode());
        }

        @Override
        public void onSplashAdSkip(String placementID) {
        }

        @Override
        public void onSplashAdClick(String placementID) {
        }

        @Override
        public void onSplashAdClose(String placementID) {
        }
    };

    private void idle(int count) throws InterruptedException {
        for (int i = 0; i < 200 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aLoadedSplashShowsInTheContainer() throws Exception {
        PlainAds.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindAds.sharedAds().startWithOptions(activity, new WindAdOptions("1200", "k"));
        SplashAdManager manager = new SplashAdManager(new WindSplashAdRequest("sg-splash", "u-1", null), listener);

        manager.load(null, 0, "CNY", 5, false);
        idle(1);
        assertEquals("loaded sg-splash", events.get(0));

        FrameLayout container = new FrameLayout(activity);
        manager.show(container);
        idle(2);
        assertEquals("shown sg-splash", events.get(1));
        assertTrue(container.getChildAt(0) instanceof SplashContentView);
    }

    @Test
    public void noFillFailsTheLoad() throws Exception {
        PlainAds.reset();
        PlainAds.setNoFill("sigmob", WindAdError.ERROR_SIGMOB_NO_FILL.getErrorCode(), "no fill");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindAds.sharedAds().startWithOptions(activity, new WindAdOptions("1200", "k"));
        SplashAdManager manager = new SplashAdManager(new WindSplashAdRequest("sg-splash", "u-1", null), listener);

        manager.load(null, 0, "CNY", 5, false);
        idle(1);
        assertEquals("load failed " + WindAdError.ERROR_SIGMOB_NO_FILL.getErrorCode(), events.get(0));
    }
}
