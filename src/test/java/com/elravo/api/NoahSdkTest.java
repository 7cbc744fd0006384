package com.elravo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.elravo.replace.ISplashRewardListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import localserver.NoahServer;

/** The SDK through its public surface: init, then a splash and a reward ad from the local server. */
@RunWith(RobolectricTestRunner.class)
public class NoahSdkTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = NoahServer.start(0);
        System.setProperty("qqf.server", NoahServer.baseUrl(server));
        NoahServer.clearSlots();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("qqf.server");
    }

    private static void await(CountDownLatch latch) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (latch.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            latch.await(20, TimeUnit.MILLISECONDS);
        }
        assertEquals("timed out", 0, latch.getCount());
    }

    /** NoahSdk.init takes effect once per process: later calls (later tests) find it done. */
    private static void init() throws InterruptedException {
        if (NoahSdk.isInitFinish()) {
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Boolean> ok = new AtomicReference<>();
        Application app = RuntimeEnvironment.getApplication();
        NoahSdk.init(app, NoahSdkConfig.newBuilder().setAppKey("test_app").build(), GlobalConfig.newBuilder().build(), new InitCallback() {
            @Override
            public void success() {
                ok.set(true);
                done.countDown();
            }

            @Override
            public void fail() {
                ok.set(false);
                done.countDown();
            }
        });
        await(done);
        assertEquals(Boolean.TRUE, ok.get());
        assertTrue(NoahSdk.isInitFinish());
    }

    @Test
    public void initThenASplashIsLoadedAndShown() throws Exception {
        init();
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(app);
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

    @Test
    public void initThenARewardAdIsLoadedWithItsPrice() throws Exception {
        init();
        final CountDownLatch loaded = new CountDownLatch(1);
        final AtomicReference<Object> answer = new AtomicReference<>();
        RewardedVideoAd.getAd(RuntimeEnvironment.getApplication(), "reward_api", new RewardedVideoAd.AdListener() {
            @Override
            public void onAdClicked(RewardedVideoAd ad) {
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
            }

            @Override
            public void onVideoStart(RewardedVideoAd ad) {
            }

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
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
            }
        });
        await(loaded);
        assertTrue("a reward ad, not " + answer.get(), answer.get() instanceof RewardedVideoAd);
        RewardedVideoAd ad = (RewardedVideoAd) answer.get();
        assertNotNull(ad);
        assertEquals(100.0, ad.getPrice(), 0.001);
    }
}
