package com.sdk.noah_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.elravo.api.NoahServerRule;

import org.junit.After;
import org.junit.Rule;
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

    @Rule
    public final NoahServerRule server = new NoahServerRule();

    @After
    public void tearDown() {
        PlainAds.reset();
        MediationRunner.reset();
    }

    @Test
    public void noahSplashBidsItsPriceAndShowsInTheContainer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationTestSupport.start(activity, "noah", "com.sdk.noah_adapter.QfqNoahCustomConfig", "noah-splash",
                "com.sdk.noah_adapter.QfqNoahCustomSplash", "noah_splash_slot", 1);
        CSJSplashAd loaded = (CSJSplashAd) MediationTestSupport.loadSplash(activity,
                new AdSlot.Builder().setCodeId("noah-splash")
                        .setMediationAdSlot(new MediationAdSlot.Builder().build()).build());
        assertEquals("noah", loaded.getMediationManager().getShowEcpm().getCustomSdkName());
        assertEquals(100.0, Double.parseDouble(loaded.getMediationManager().getShowEcpm().getEcpm()), 0.001);
        assertEquals(1, NoahServer.hits("ad_request"));

        List<String> events = new ArrayList<>();
        loaded.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                events.add("show");
            }
        });
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(loaded.getSplashView());
        MediationTestSupport.await(() -> events.contains("show"));
        assertTrue(events.toString(), events.contains("show"));
    }
}
