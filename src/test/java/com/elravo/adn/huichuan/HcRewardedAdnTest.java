package com.elravo.adn.huichuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.elravo.adn.huichuan.view.rewardvideo.HCRewardVideoActivity;
import com.elravo.adn.AdnTestSupport;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdkConfig;
import com.elravo.common.ISdkAdResponse;
import com.elravo.sdk.business.config.server.ServerConfigManager;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.remote.RewardAdLoader;
import com.elravo.sdk.remote.RewardAdRemote;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import localserver.HuichuanServer;
import localserver.NoahServer;

/** A reward slot served by the Huichuan network: load from its ad server, play, reward. */
@RunWith(RobolectricTestRunner.class)
public class HcRewardedAdnTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = NoahServer.start(0);
        server.createContext("/huichuan/", new HuichuanServer());
        System.setProperty("qqf.server", NoahServer.baseUrl(server));
        NoahServer.clearSlots();
        Application app = RuntimeEnvironment.getApplication();
        AdEngine.init(app, GlobalConfig.newBuilder().build(), null);
        AdEngine.getInstance().setNoahSdkConfig(NoahSdkConfig.newBuilder().setAppKey("test_app").build());
        ServerConfigManager.getInstance().invalidate();
        AdEngine.getInstance().getAdCache().clear();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("qqf.server");
    }

    @Test
    public void aHuichuanRewardAdPlaysAndRewards() throws Exception {
        // The reward slot's one network is Huichuan (id 1); its own slot asks for a 1 s reward time
        // and only the end-card action (no top banner, no shake: their animations never stop).
        NoahServer.putSlot("hc_reward", new JSONObject().put("ad_type", 4)
                .put("adns", new JSONArray().put(new JSONObject()
                        .put("adn_id", 1).put("adn_name", "huichuan").put("placement_id", "hc_reward_pid").put("price", 100))));
        NoahServer.putSlot("hc_reward_pid", new JSONObject().put("config", new JSONObject().put("noah_hc_rewardtime", 1).put("noah_hc_rewardaction", "7")));

        final CountDownLatch loaded = new CountDownLatch(1);
        final AtomicReference<Object> answer = new AtomicReference<>();
        RewardAdLoader.getAd(RuntimeEnvironment.getApplication(), "hc_reward", null, new ISdkAdResponse() {
            @Override
            public void onResponseSuccess(Object rsp) {
                answer.set(rsp);
                loaded.countDown();
            }

            @Override
            public void onResponseError(int errCode, String msg) {
                answer.set(errCode + " " + msg);
                loaded.countDown();
            }
        });
        for (int i = 0; i < 100 && loaded.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            loaded.await(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("ads, not " + answer.get(), answer.get() instanceof List);
        RewardAdRemote ad = (RewardAdRemote) ((List<?>) answer.get()).get(0);
        assertEquals(HcRewardedAdn.class, ad.getAdapter().getAdnContext().getClass());

        final List<String> events = new ArrayList<>();
        ad.setInteractionListener(AdnTestSupport.recorder(events));
        ad.show();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(HCRewardVideoActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<HCRewardVideoActivity> controller = Robolectric.buildActivity(HCRewardVideoActivity.class, started).setup();

        // The count-down runs on its own timer: wait for the reward (event 3), about a second.
        for (int i = 0; i < 50 && !events.contains("event3"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("events: " + events, events.contains("show"));
        assertTrue("events: " + events, events.contains("event3"));
        assertEquals(1, events.stream().filter("event3"::equals).count());
        controller.pause().stop().destroy();
    }

    @Test
    public void aHuichuanSlotWithoutAdAnswersAnErrorAndShowsNothing() throws Exception {
        // The local ad server fills no "nofill..." slot.
        NoahServer.putSlot("hc_reward_empty", new JSONObject().put("ad_type", 4)
                .put("adns", new JSONArray().put(new JSONObject()
                        .put("adn_id", 1).put("adn_name", "huichuan").put("placement_id", "nofill_reward").put("price", 100))));

        final CountDownLatch answered = new CountDownLatch(1);
        final AtomicReference<Object> answer = new AtomicReference<>();
        RewardAdLoader.getAd(RuntimeEnvironment.getApplication(), "hc_reward_empty", null, new ISdkAdResponse() {
            @Override
            public void onResponseSuccess(Object rsp) {
                answer.set(rsp);
                answered.countDown();
            }

            @Override
            public void onResponseError(int errCode, String msg) {
                answer.set(errCode);
                answered.countDown();
            }
        });
        for (int i = 0; i < 100 && answered.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            answered.await(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("an error code, not " + answer.get(), answer.get() instanceof Integer);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aRewardPageOpenedWithoutItsAdClosesAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HCRewardVideoActivity.class);
        HCRewardVideoActivity activity = Robolectric.buildActivity(HCRewardVideoActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }
}
