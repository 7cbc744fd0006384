package com.sdk.noah_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import localserver.NoahServer;
import standin.ads.PlainAds;
import vip.qufenqian.MediationTestSupport;

/** The mediation layer creates the Noah custom splash adapter from its config; it loads from the local server, bids its price and shows. */
@RunWith(RobolectricTestRunner.class)
public class QfqNoahCustomSplashTest {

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
        PlainAds.reset();
        MediationRunner.reset();
    }

    @Test
    public void noahSplashBidsItsPriceAndShowsInTheContainer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationTestSupport.start(activity, "noah", "com.sdk.noah_adapter.QfqNoahCustomConfig", "noah-splash",
                "com.sdk.noah_adapter.QfqNoahCustomSplash", "noah_splash_slot", 1);
        CSJSplashAd[] loaded = new CSJSplashAd[1];
        CSJAdError[] failed = new CSJAdError[1];
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(new AdSlot.Builder().setCodeId("noah-splash")
                        .setMediationAdSlot(new MediationAdSlot.Builder().build()).build(),
                new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError error) {
                        failed[0] = error;
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd ad) {
                        loaded[0] = ad;
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                        failed[0] = error;
                    }
                }, 3500);
        MediationTestSupport.await(() -> loaded[0] != null || failed[0] != null);
        assertEquals(null, failed[0]);
        assertEquals("noah", loaded[0].getMediationManager().getShowEcpm().getCustomSdkName());
        assertEquals(100.0, Double.parseDouble(loaded[0].getMediationManager().getShowEcpm().getEcpm()), 0.001);
        assertEquals(1, NoahServer.hits("ad_request"));

        List<String> events = new ArrayList<>();
        loaded[0].setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                events.add("show");
            }
        });
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(loaded[0].getSplashView());
        MediationTestSupport.await(() -> events.contains("show"));
        assertTrue(events.toString(), events.contains("show"));
    }
}
