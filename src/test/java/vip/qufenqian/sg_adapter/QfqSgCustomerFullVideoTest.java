package vip.qufenqian.sg_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ads.PlainAds;
import vip.qufenqian.MediationTestSupport;

/** The Sigmob full-screen adapter loads and shows through Sigmob's own new-interstitial loader. */
@RunWith(RobolectricTestRunner.class)
public class QfqSgCustomerFullVideoTest {

    private TTFullScreenVideoAd loaded;
    private int errorCode;
    private boolean shown;

    @Test
    public void aBiddingLoadPassesSigmobsPriceOnAndTheAdShows() throws Exception {
        MediationTestSupport.start(RuntimeEnvironment.getApplication(), "sigmob", StartedSigmob.class.getName(), "sg-full",
                "vip.qufenqian.sg_adapter.QfqSgCustomerFullVideo", "sg-88", 1);
        PlainAds.setEcpm("sigmob", 300);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
                new AdSlot.Builder().setCodeId("sg-full").setUserID("u-3").build(),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        errorCode = code;
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        loaded = ad;
                    }
                });
        MediationTestSupport.await(() -> loaded != null || errorCode != 0);
        assertEquals(0, errorCode);
        assertEquals(300.0, Double.parseDouble(loaded.getMediationManager().getShowEcpm().getEcpm()), 0.001);

        loaded.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                shown = true;
            }
        });
        // Sigmob started with the load: it shows over the screens resumed since.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        loaded.showFullScreenVideoAd(next);
        MediationTestSupport.await(() -> shown);
        assertTrue(shown);
    }
}
