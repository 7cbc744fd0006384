package vip.qufenqian.gdt_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlainAds;
import vip.qufenqian.MediationTestSupport;

/** The GDT rewarded-video adapter, created by the mediation layer from its config, loads, bids and shows. */
@RunWith(RobolectricTestRunner.class)
public class QfqGdtCustomerRewardVideoTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationTestSupport.start(activity, "gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig", "reward-1",
                "vip.qufenqian.gdt_adapter.QfqGdtCustomerRewardVideo", "9001", 1);
    }

    @After
    public void tearDown() {
        PlainAds.reset();
        MediationRunner.reset();
    }

    private AdSlot slot() {
        return new AdSlot.Builder().setCodeId("reward-1").setUserID("u-7")
                .setRewardName("coins").setRewardAmount(5)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).build())
                .build();
    }

    @Test
    public void biddingLoadReportsTheNetworkEcpmAndRewardsOnShow() throws Exception {
        PlainAds.setEcpm("gdt", 350);
        TTRewardVideoAd loaded = (TTRewardVideoAd) MediationTestSupport.loadReward(activity, slot());
        MediationAdEcpmInfo shown = loaded.getMediationManager().getShowEcpm();
        assertEquals("gdt", shown.getCustomSdkName());
        assertEquals("9001", shown.getSlotId());
        assertEquals(350.0, Double.parseDouble(shown.getEcpm()), 0.001);

        List<String> events = new ArrayList<>();
        loaded.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onVideoComplete() {
                events.add("complete");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                events.add("reward " + isRewardValid + " " + extraInfo.getInt("reward_amount") + " " + extraInfo.getString("reward_name"));
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }
        });
        loaded.showRewardVideoAd(activity);
        MediationTestSupport.await(() -> events.size() >= 3);
        assertEquals("show", events.get(0));
        assertTrue(events.toString(), events.contains("complete"));
        assertTrue(events.toString(), events.contains("reward true 5 coins"));
    }

    @Test
    public void aNegativeBidIsReportedAsZero() throws Exception {
        PlainAds.setEcpm("gdt", -20);
        TTRewardVideoAd loaded = (TTRewardVideoAd) MediationTestSupport.loadReward(activity, slot());
        assertEquals(0.0, Double.parseDouble(loaded.getMediationManager().getShowEcpm().getEcpm()), 0.001);
    }

    @Test
    public void aNetworkErrorFailsTheLoadWithItsCodeAndMessage() throws Exception {
        PlainAds.setNoFill("gdt", 5004, "no ad for this slot");
        assertEquals("5004 no ad for this slot", MediationTestSupport.loadReward(activity, slot()));
    }
}
