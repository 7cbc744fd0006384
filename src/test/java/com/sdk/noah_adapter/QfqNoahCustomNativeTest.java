package com.sdk.noah_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.NoahServerRule;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlainAds;
import vip.qufenqian.MediationTestSupport;

/** The Noah custom native adapter in an express slot: loads from the local server, renders the SDK's view, reports show and click. */
@RunWith(RobolectricTestRunner.class)
public class QfqNoahCustomNativeTest {

    @Rule
    public final NoahServerRule server = new NoahServerRule();

    @After
    public void tearDown() {
        PlainAds.reset();
        MediationRunner.reset();
    }

    @Test
    public void noahExpressNativeLoadsRendersAndReportsClicks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationTestSupport.start(activity, "noah", "com.sdk.noah_adapter.QfqNoahCustomConfig", "noah-native",
                "com.sdk.noah_adapter.QfqNoahCustomNative", new JSONObject().put("slot_id", "noah_native_slot")
                        .put("bidding_type", 1).put("express", true));
        AdSlot slot = new AdSlot.Builder().setCodeId("noah-native").build();

        List<TTNativeExpressAd> loaded = new ArrayList<>();
        String[] failed = new String[1];
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                failed[0] = code + " " + message;
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                loaded.addAll(ads);
            }
        });
        MediationTestSupport.await(() -> !loaded.isEmpty() || failed[0] != null);
        assertEquals(null, failed[0]);
        assertEquals(100.0, Double.parseDouble(loaded.get(0).getMediationManager().getShowEcpm().getEcpm()), 0.001);

        // the adapter's own ad, as the mediation layer holds it
        Object[] winnerAds = new Object[1];
        MediationRunner.load(activity, slot, new MediationRunner.Result() {
            @Override
            public void onSuccess(MediationRunner.Winner winner) {
                winnerAds[0] = winner.ads;
            }

            @Override
            public void onFail(int code, String message) {
                winnerAds[0] = code + " " + message;
            }
        });
        MediationTestSupport.await(() -> winnerAds[0] != null);
        assertTrue(String.valueOf(winnerAds[0]), winnerAds[0] instanceof List);
        QfqNoahExpressAd ad = (QfqNoahExpressAd) ((List<?>) winnerAds[0]).get(0);
        List<String> events = new ArrayList<>();
        ad.setEventListener(new MediationCustomNativeAd.EventListener() {
            @Override
            public void onEvent(MediationCustomNativeAd source, String event, Object data) {
                events.add(event);
            }
        });

        ad.render();
        MediationTestSupport.await(() -> ad.getExpressView() != null);
        assertNotNull("the SDK rendered the express view", ad.getExpressView());
        assertTrue(events.toString(), events.contains("renderSuccess"));
        assertTrue(events.toString(), events.contains("show"));

        ad.getExpressView().performClick();
        MediationTestSupport.await(() -> events.contains("click"));
        assertTrue(events.toString(), events.contains("click"));
    }
}
