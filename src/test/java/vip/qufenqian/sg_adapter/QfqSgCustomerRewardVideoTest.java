package vip.qufenqian.sg_adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sigmob.windad.WindAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ads.PlainAds;
import vip.qufenqian.MediationTestSupport;

/** The Sigmob rewarded-video adapter passes Sigmob's price on, and Sigmob's load errors with their codes. */
@RunWith(RobolectricTestRunner.class)
public class QfqSgCustomerRewardVideoTest {

    private TTRewardVideoAd loaded;
    private int errorCode;

    private void load(Activity activity, String slotId) throws Exception {
        MediationTestSupport.start(activity, "sigmob", StartedSigmob.class.getName(), "sg-reward",
                "vip.qufenqian.sg_adapter.QfqSgCustomerRewardVideo", slotId, 1);
        PlainAds.setEcpm("sigmob", 512);
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
                new AdSlot.Builder().setCodeId("sg-reward").setUserID("u-9").build(),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        errorCode = code;
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        loaded = ad;
                    }
                });
        MediationTestSupport.await(() -> loaded != null || errorCode != 0);
    }

    @Test
    public void aBiddingLoadReportsSigmobsPrice() throws Exception {
        load(Robolectric.buildActivity(Activity.class).setup().get(), "sg-77");
        assertEquals(512.0, Double.parseDouble(loaded.getMediationManager().getShowEcpm().getEcpm()), 0.001);
    }

    @Test
    public void anEmptyPlacementFailsWithSigmobsCode() throws Exception {
        load(Robolectric.buildActivity(Activity.class).setup().get(), "");
        assertEquals(WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY.getErrorCode(), errorCode);
    }
}
