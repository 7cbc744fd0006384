package vip.qufenqian.sg_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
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
    private Object load(Activity activity, String slotId) throws Exception {
        MediationTestSupport.start(activity, "sigmob", StartedSigmob.class.getName(), "sg-reward",
                "vip.qufenqian.sg_adapter.QfqSgCustomerRewardVideo", slotId, 1);
        PlainAds.setEcpm("sigmob", 512);
        return MediationTestSupport.loadReward(activity, new AdSlot.Builder().setCodeId("sg-reward").setUserID("u-9").build());
    }

    @Test
    public void aBiddingLoadReportsSigmobsPrice() throws Exception {
        TTRewardVideoAd loaded = (TTRewardVideoAd) load(Robolectric.buildActivity(Activity.class).setup().get(), "sg-77");
        assertEquals(512.0, Double.parseDouble(loaded.getMediationManager().getShowEcpm().getEcpm()), 0.001);
    }

    @Test
    public void anEmptyPlacementFailsWithSigmobsCode() throws Exception {
        String error = String.valueOf(load(Robolectric.buildActivity(Activity.class).setup().get(), ""));
        assertTrue(error, error.startsWith(WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY.getErrorCode() + " "));
    }
}
