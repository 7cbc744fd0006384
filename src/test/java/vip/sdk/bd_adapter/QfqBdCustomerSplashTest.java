package vip.sdk.bd_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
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
        CSJSplashAd[] loaded = new CSJSplashAd[1];
        CSJAdError[] failed = new CSJAdError[1];
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(new AdSlot.Builder().setCodeId("bd-splash")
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
        assertEquals(186.0, Double.parseDouble(loaded[0].getMediationManager().getShowEcpm().getEcpm()), 0.001);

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
