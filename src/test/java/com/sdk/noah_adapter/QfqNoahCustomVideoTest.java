package com.sdk.noah_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.elravo.sdk.business.fetchad.ssp.SspAdActivity;
import com.elravo.api.NoahServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ads.PlainAds;
import vip.qufenqian.MediationTestSupport;

/** The Noah custom reward adapter, created by the mediation layer, loads from the local server, shows and rewards with the slot's reward. */
@RunWith(RobolectricTestRunner.class)
public class QfqNoahCustomVideoTest {

    @Rule
    public final NoahServerRule server = new NoahServerRule();

    @After
    public void tearDown() {
        PlainAds.reset();
        MediationRunner.reset();
    }

    @Test
    public void noahRewardLoadsShowsAndRewards() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationTestSupport.start(activity, "noah", "com.sdk.noah_adapter.QfqNoahCustomConfig", "noah-reward",
                "com.sdk.noah_adapter.QfqNoahCustomVideo", "noah_reward_slot", 1);
        AdSlot slot = new AdSlot.Builder().setCodeId("noah-reward").setRewardName("coins").setRewardAmount(5)
                .setMediationAdSlot(new MediationAdSlot.Builder().build()).build();
        TTRewardVideoAd loaded = (TTRewardVideoAd) MediationTestSupport.loadReward(activity, slot);
        assertEquals(100.0, Double.parseDouble(loaded.getMediationManager().getShowEcpm().getEcpm()), 0.001);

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
        MediationTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent screen = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the ad opens full screen", screen);
        ActivityController<SspAdActivity> ad = Robolectric.buildActivity(SspAdActivity.class, screen).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ad.get().onBackPressed();
        MediationTestSupport.await(() -> events.contains("close"));

        assertEquals(Arrays.asList("show", "complete", "reward true 5 coins", "close"), events);
    }
}
