package vip.qufenqian.gdt_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ads.PlainAds;

/** The GDT rewarded-video adapter, created by the mediation layer from its config, loads, bids and shows. */
@RunWith(RobolectricTestRunner.class)
public class QfqGdtCustomerRewardVideoTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        PlainAds.reset();
        MediationRunner.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject config = new JSONObject("{\"adn_list\":[{\"adn_name\":\"gdt\","
                + "\"class_name\":\"vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig\",\"app_id\":\"1200\"}],"
                + "\"slots\":{\"reward-1\":[{\"adn_name\":\"gdt\","
                + "\"class_name\":\"vip.qufenqian.gdt_adapter.QfqGdtCustomerRewardVideo\","
                + "\"slot_id\":\"9001\",\"bidding_type\":1}]}}");
        TTAdSdk.init(activity, new TTAdConfig.Builder().appId("5001").useMediation(true)
                .setMediationConfig(new MediationConfig.Builder().setCustomLocalConfig(config).build()).build());
        TTAdSdk.start(null);
    }

    @After
    public void tearDown() {
        PlainAds.reset();
        MediationRunner.reset();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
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
        TTRewardVideoAd[] loaded = new TTRewardVideoAd[1];
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                throw new AssertionError(code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                loaded[0] = ad;
            }
        });
        await(() -> loaded[0] != null);
        assertNotNull(loaded[0]);
        MediationAdEcpmInfo shown = loaded[0].getMediationManager().getShowEcpm();
        assertEquals("gdt", shown.getCustomSdkName());
        assertEquals("9001", shown.getSlotId());
        assertEquals(350.0, Double.parseDouble(shown.getEcpm()), 0.001);

        List<String> events = new ArrayList<>();
        loaded[0].setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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
        loaded[0].showRewardVideoAd(activity);
        await(() -> events.size() >= 3);
        assertEquals("show", events.get(0));
        assertTrue(events.toString(), events.contains("complete"));
        assertTrue(events.toString(), events.contains("reward true 5 coins"));
    }

    @Test
    public void aNegativeBidIsReportedAsZero() throws Exception {
        PlainAds.setEcpm("gdt", -20);
        TTRewardVideoAd[] loaded = new TTRewardVideoAd[1];
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                throw new AssertionError(code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                loaded[0] = ad;
            }
        });
        await(() -> loaded[0] != null);
        assertEquals(0.0, Double.parseDouble(loaded[0].getMediationManager().getShowEcpm().getEcpm()), 0.001);
    }

    @Test
    public void aNetworkErrorFailsTheLoadWithItsCodeAndMessage() throws Exception {
        PlainAds.setNoFill("gdt", 5004, "no ad for this slot");
        int[] code = {0};
        String[] message = {null};
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int c, String m) {
                code[0] = c;
                message[0] = m;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                throw new AssertionError("loaded");
            }
        });
        await(() -> code[0] != 0);
        assertEquals(5004, code[0]);
        assertEquals("no ad for this slot", message[0]);
    }
}
