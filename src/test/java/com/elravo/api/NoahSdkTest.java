package com.elravo.api;

import static com.elravo.api.NoahTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.elravo.replace.ISplashRewardListener;
import com.elravo.sdk.business.fetchad.ssp.SspAdActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import localserver.NoahServer;

/** The SDK through its public surface: init, then a splash and a reward ad from the local server, shown. */
@RunWith(RobolectricTestRunner.class)
public class NoahSdkTest {

    @Rule
    public final NoahServerRule server = new NoahServerRule();

    @Test
    public void initThenASplashIsLoadedAndShown() throws Exception {
        NoahTestSupport.init();
        Application app = RuntimeEnvironment.getApplication();
        // the splash screen's container, on screen
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        final CountDownLatch loaded = new CountDownLatch(1);
        final AtomicReference<Object> answer = new AtomicReference<>();
        final int[] shown = new int[1];
        SplashAd.getAd(app, container, "splash_api", new SplashAd.AdListener() {
            @Override
            public void onAdLoaded(SplashAd ad) {
                answer.set(ad);
                loaded.countDown();
            }

            @Override
            public void onAdError(AdError error) {
                answer.set(error);
                loaded.countDown();
            }

            @Override
            public void onAdShown(SplashAd ad) {
                shown[0]++;
            }

            @Override
            public void onAdClicked(SplashAd ad) {
            }

            @Override
            public void onAdSkip(SplashAd ad) {
            }

            @Override
            public void onAdTimeOver(SplashAd ad) {
            }

            @Override
            public void onAdReward(@NonNull ISplashRewardListener listener) {
            }

            @Override
            public void onAdExtraStat(int eventId, String statId, Map<String, String> args) {
            }

            @Override
            public void onInterceptClick(int type, Map<String, String> params) {
            }

            @Override
            public void onSplashLpShow(boolean open) {
            }
        });
        await(loaded);
        assertTrue("a splash ad, not " + answer.get(), answer.get() instanceof SplashAd);
        SplashAd ad = (SplashAd) answer.get();

        ad.showSplashAd(container);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        assertEquals(1, shown[0]);
        assertEquals(1, NoahServer.hits("ad_request"));
    }

    private static RewardedVideoAd loadReward(Activity host, String slot, final List<String> events) throws InterruptedException {
        final CountDownLatch loaded = new CountDownLatch(1);
        final AtomicReference<Object> answer = new AtomicReference<>();
        RewardedVideoAd.getAd(host, slot, new RewardedVideoAd.AdListener() {
            @Override
            public void onAdClicked(RewardedVideoAd ad) {
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                events.add("closed");
            }

            @Override
            public void onVideoStart(RewardedVideoAd ad) {
                events.add("start");
            }

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                events.add("end");
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
                events.add("shown");
            }

            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                answer.set(ad);
                loaded.countDown();
            }

            @Override
            public void onAdError(AdError adError) {
                answer.set(adError);
                loaded.countDown();
            }

            @Override
            public void onRewarded(RewardedVideoAd ad) {
                events.add("rewarded");
            }
        });
        await(loaded);
        assertTrue("a reward ad, not " + answer.get(), answer.get() instanceof RewardedVideoAd);
        return (RewardedVideoAd) answer.get();
    }

    @Test
    public void initThenARewardAdIsLoadedShownAndRewarded() throws Exception {
        NoahTestSupport.init();
        final List<String> events = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardedVideoAd ad = loadReward(host, "reward_api", events);
        assertNotNull(ad);
        assertEquals(100.0, ad.getPrice(), 0.001);

        ad.show();
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertNotNull("the ad opens full screen", shown);
        ActivityController<SspAdActivity> screen = Robolectric.buildActivity(SspAdActivity.class, shown).setup();
        assertEquals(Arrays.asList("shown", "start"), events);

        // watched long enough for the reward, then closed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        screen.get().onBackPressed();

        assertEquals(Arrays.asList("shown", "start", "end", "rewarded", "closed"), events);
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void aRewardAdClosedEarlyGivesNoReward() throws Exception {
        NoahTestSupport.init();
        final List<String> events = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardedVideoAd ad = loadReward(host, "reward_early", events);

        ad.show();
        Intent shown = shadowOf(host).getNextStartedActivity();
        ActivityController<SspAdActivity> screen = Robolectric.buildActivity(SspAdActivity.class, shown).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.get().onBackPressed();

        assertEquals(Arrays.asList("shown", "start", "end", "closed"), events);
    }
}
