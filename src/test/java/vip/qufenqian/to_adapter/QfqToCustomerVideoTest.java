package vip.qufenqian.to_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlainAds;
import vip.qufenqian.MediationTestSupport;

/** The TopOn rewarded-video adapter: TopOn's price (yuan per mille) reaches the mediation layer in cents. */
@RunWith(RobolectricTestRunner.class)
public class QfqToCustomerVideoTest {

    private static Object load(Activity activity) throws Exception {
        return MediationTestSupport.loadReward(activity, new AdSlot.Builder().setCodeId("to-reward").build());
    }

    @Test
    public void aBiddingLoadReportsThePriceInCents() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationTestSupport.start(activity, "to", "vip.qufenqian.to_adapter.QfqToCustomerConfig", "to-reward",
                "vip.qufenqian.to_adapter.QfqToCustomerVideo", "b5f0", 1);
        PlainAds.setEcpm("anythink", 275);
        TTRewardVideoAd loaded = (TTRewardVideoAd) load(activity);
        assertEquals(275.0, Double.parseDouble(loaded.getMediationManager().getShowEcpm().getEcpm()), 0.001);
    }

    @Test
    public void aWatchedVideoRewardsTheUser() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationTestSupport.start(activity, "to", "vip.qufenqian.to_adapter.QfqToCustomerConfig", "to-reward",
                "vip.qufenqian.to_adapter.QfqToCustomerVideo", "b5f0", 1);
        TTRewardVideoAd loaded = (TTRewardVideoAd) load(activity);
        List<String> events = new ArrayList<>();
        loaded.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                events.add("reward " + isRewardValid);
            }
        });
        loaded.showRewardVideoAd(activity);
        MediationTestSupport.await(() -> events.contains("reward true"));
        assertTrue(events.toString(), events.contains("reward true"));
    }

    @Test
    public void aNoFillWithANumericCodeFailsWithThatCode() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationTestSupport.start(activity, "to", "vip.qufenqian.to_adapter.QfqToCustomerConfig", "to-reward",
                "vip.qufenqian.to_adapter.QfqToCustomerVideo", "b5f0", 1);
        PlainAds.setNoFill("anythink", 4001, "no fill");
        String error = String.valueOf(load(activity));
        assertTrue(error, error.startsWith("4001 "));
    }
}
