package com.elravo.api;

import static com.elravo.api.NoahTestSupport.await;
import static com.elravo.api.NoahTestSupport.init;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.elravo.api.delegate.ImageBitmapListener;
import com.elravo.sdk.business.fetchad.ssp.SspAdActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import localserver.NoahServer;

/** Banner, full-screen, interstitial and draw ads, preload, notices and images, as an app uses them. */
@RunWith(RobolectricTestRunner.class)
public class NoahAdTypesTest {

    private HttpServer server;
    private Activity host;
    private final List<String> events = new ArrayList<>();
    private final AtomicReference<Object> answer = new AtomicReference<>();
    private final CountDownLatch loaded = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        server = NoahTestSupport.startServer();
        init();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        NoahTestSupport.stopServer(server);
    }

    /** An ad listener of any type: the load answer (ad, list or error) is kept, other calls are named in events. */
    @SuppressWarnings("unchecked")
    private <T> T listener(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("onAdLoaded") || name.equals("onAdError")) {
                answer.set(args[0]);
                loaded.countDown();
            } else if (name.startsWith("on")) {
                events.add(name);
            }
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    private <T> T loadedAd(Class<T> type) throws InterruptedException {
        await(loaded);
        Object ad = answer.get() instanceof List ? ((List<?>) answer.get()).get(0) : answer.get();
        assertTrue("a " + type.getSimpleName() + ", not " + ad, type.isInstance(ad));
        return type.cast(ad);
    }

    /** Opens the full-screen activity the ad started, then closes it with back. */
    private void showAndCloseFullScreen() {
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the ad opens full screen", started);
        SspAdActivity screen = Robolectric.buildActivity(SspAdActivity.class, started).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aBannerIsLoadedAndItsViewShownAndClicked() throws Exception {
        BannerAd.getAd(host, "banner_api", listener(BannerAd.AdListener.class));
        BannerAd ad = loadedAd(BannerAd.class);

        View view = ad.getView();
        assertNotNull(view);
        host.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();

        assertEquals(Arrays.asList("onAdShown", "onAdClicked"), events);
        ad.destroy();
    }

    @Test
    public void aFullScreenVideoIsLoadedShownAndClosed() throws Exception {
        FullScreenVideoAd.getAd(host, "fullscreen_api", listener(FullScreenVideoAd.AdListener.class));
        FullScreenVideoAd ad = loadedAd(FullScreenVideoAd.class);

        ad.show();
        showAndCloseFullScreen();

        assertEquals(Arrays.asList("onAdShown", "onVideoStart", "onVideoEnd", "onAdClosed"), events);
    }

    @Test
    public void anInterstitialIsLoadedShownAndClosed() throws Exception {
        InterstitialAd.getAd(host, "interstitial_api", listener(InterstitialAd.AdListener.class));
        InterstitialAd ad = loadedAd(InterstitialAd.class);

        ad.show();
        showAndCloseFullScreen();

        assertEquals(Arrays.asList("onAdShown", "onVideoStart", "onVideoEnd", "onAdClosed"), events);
    }

    @Test
    public void aDrawAdIsLoadedAndShownInAContainer() throws Exception {
        DrawAd.getAd(host, "draw_api", listener(DrawAd.AdListener.class));
        DrawAd ad = loadedAd(DrawAd.class);
        FrameLayout container = new FrameLayout(host);

        ad.show(container);
        container.getChildAt(0).performClick();

        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList("onAdShown", "onAdClicked"), events);
    }

    @Test
    public void aPreloadedSlotIsReadyAndServesTheNextLoad() throws Exception {
        assertFalse(InterstitialAd.isReady("preload_api"));
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<AdError> error = new AtomicReference<>();
        InterstitialAd.preloadAd(host, "preload_api", new IAdPreloadListener() {
            @Override
            public void onAdLoaded() {
                done.countDown();
            }

            @Override
            public void onAdError(AdError adError) {
                error.set(adError);
                done.countDown();
            }
        });
        await(done);
        assertEquals(null, error.get());
        assertTrue(InterstitialAd.isReady("preload_api"));

        InterstitialAd.getAd(host, "preload_api", listener(InterstitialAd.AdListener.class));
        loadedAd(InterstitialAd.class);
        assertEquals("the load took the preloaded ad", 1, NoahServer.hits("ad_request"));
    }

    @Test
    public void priceAndWinAndLossNoticesReachTheServer() throws Exception {
        FullScreenVideoAd.getAd(host, "notice_api", listener(FullScreenVideoAd.AdListener.class));
        NoahAd ad = loadedAd(FullScreenVideoAd.class);
        assertEquals(100.0, ad.getPrice(), 0.001);

        ad.sendWinNotification(90);
        ad.sendLossNotification(120, BiddingLossReason.LOW_PRICE);

        long end = System.currentTimeMillis() + 5_000;
        while ((NoahServer.hits("win_notice") == 0 || NoahServer.hits("loss_notice") == 0) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, NoahServer.hits("win_notice"));
        assertEquals(1, NoahServer.hits("loss_notice"));
        assertEquals(90, new JSONObject(NoahServer.lastBody("win_notice")).getInt("price"));
        assertEquals(BiddingLossReason.LOW_PRICE, new JSONObject(NoahServer.lastBody("loss_notice")).getInt("reason"));
        assertEquals("ssp_notice_api_0", new JSONObject(NoahServer.lastBody("loss_notice")).getString("ad_id"));
    }

    @Test
    public void anImageIsDownloadedAndDecoded() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Bitmap> bitmap = new AtomicReference<>();
        NoahImageApi.decodeNetImage(NoahServer.baseUrl(server) + "noah/image/api.png", new ImageBitmapListener() {
            @Override
            public BitmapFactory.Options onImageDownloaded(String url, boolean success, String msg) {
                return null;
            }

            @Override
            public void onImageFinish(String url, boolean success, Bitmap bmp) {
                bitmap.set(bmp);
                done.countDown();
            }
        });
        await(done);
        assertNotNull(bitmap.get());
        assertEquals(1, bitmap.get().getWidth());
    }
}
