package vip.qufenqian.ks_adapter;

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

/** The Kuaishou rewarded-video adapter loads through the mediation layer; a bad position id is refused. */
@RunWith(RobolectricTestRunner.class)
public class QfqKsCustomerVideoTest {

    private final List<String> events = new ArrayList<>();

    private Object load(Activity activity, String slotId) throws Exception {
        MediationTestSupport.start(activity, "ks", "vip.qufenqian.ks_adapter.QfqKsCustomerConfig", "ks-reward",
                "vip.qufenqian.ks_adapter.QfqKsCustomerVideo", slotId, 1);
        PlainAds.setEcpm("ks", 420);
        return MediationTestSupport.loadReward(activity, new AdSlot.Builder().setCodeId("ks-reward").setUserID("u-1").build());
    }

    @Test
    public void loadsWithTheNetworkPriceAndRewardsWhenShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TTRewardVideoAd loaded = (TTRewardVideoAd) load(activity, "8100");
        assertEquals(420.0, Double.parseDouble(loaded.getMediationManager().getShowEcpm().getEcpm()), 0.001);
        loaded.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                events.add("reward " + isRewardValid);
            }
        });
        loaded.showRewardVideoAd(activity);
        MediationTestSupport.await(() -> events.contains("reward true"));
        assertTrue(events.toString(), events.contains("show"));
        assertTrue(events.toString(), events.contains("reward true"));
    }

    @Test
    public void aPositionIdThatIsNoNumberFailsWithCode101() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("101 非法广告ID", load(activity, "not-a-number"));
    }
}
