package vip.sdk.bd_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlainAds;
import vip.qufenqian.MediationTestSupport;

/** The Baidu splash adapter bids 93% of Baidu's price and shows its splash in the app's container. */
@RunWith(RobolectricTestRunner.class)
public class QfqBdCustomerSplashTest {

    @Test
    public void bidsNinetyThreePercentAndShowsInTheContainer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationTestSupport.start(activity, "bd", "vip.sdk.bd_adapter.QfqBdCustomerConfig", "bd-splash",
                "vip.sdk.bd_adapter.QfqBdCustomerSplash", "7788", 1);
        PlainAds.setEcpm("baidu", 200);
        CSJSplashAd loaded = (CSJSplashAd) MediationTestSupport.loadSplash(activity,
                new AdSlot.Builder().setCodeId("bd-splash")
                        .setMediationAdSlot(new MediationAdSlot.Builder().build()).build());
        assertEquals(186.0, Double.parseDouble(loaded.getMediationManager().getShowEcpm().getEcpm()), 0.001);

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
