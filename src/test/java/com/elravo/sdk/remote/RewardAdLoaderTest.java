package com.elravo.sdk.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elravo.api.AdError;
import com.elravo.api.GlobalConfig;
import com.elravo.api.IAdPreloadListener;
import com.elravo.api.NoahSdkConfig;
import com.elravo.api.NoahTestSupport;
import com.elravo.common.ISdkAdResponse;
import com.elravo.sdk.business.config.server.ServerConfigManager;
import com.elravo.sdk.business.engine.AdEngine;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import localserver.NoahServer;

/** The implementation side of the SDK as the api reaches it: the reward loader and its loaded ads. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdLoaderTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = NoahTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        AdEngine.init(app, GlobalConfig.newBuilder().build(), null);
        AdEngine.getInstance().setNoahSdkConfig(NoahSdkConfig.newBuilder().setAppKey("test_app").build());
        ServerConfigManager.getInstance().invalidate();
        AdEngine.getInstance().getAdCache().clear();
    }

    @After
    public void tearDown() {
        NoahTestSupport.stopServer(server);
    }

    private static List<?> getRewardAds(String slot) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Object> answer = new AtomicReference<>();
        RewardAdLoader.getAd(RuntimeEnvironment.getApplication(), slot, null, new ISdkAdResponse() {
            @Override
            public void onResponseSuccess(Object rsp) {
                answer.set(rsp);
                done.countDown();
            }

            @Override
            public void onResponseError(int errCode, String msg) {
                answer.set(errCode);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue("ads, not " + answer.get(), answer.get() instanceof List);
        return (List<?>) answer.get();
    }

    @Test
    public void rewardLoaderGivesARemoteAdWithItsPriceAndNotices() throws Exception {
        List<?> ads = getRewardAds("reward_remote");
        assertEquals(1, ads.size());
        RewardAdRemote ad = (RewardAdRemote) ads.get(0);

        assertEquals(100.0, ad.getPrice(), 0.001);
        assertEquals("reward_remote", ad.getSlotKey());
        assertEquals("ssp_reward_remote", ad.getAdnPlacementId());
        assertEquals(4, ad.getAdType());
        assertTrue(ad.isValid());

        ad.sendWinNotification(90);
        assertEquals(90, ad.getAdapter().getWinPrice());
        assertEquals(90, ad.getAdapter().getAdnContext().getNoticePrice());

        ad.sendLossNotification(120, 1);
        assertEquals(1, ad.getAdapter().getAdnContext().getLossReason());

        ad.destroy();
        assertTrue(ad.getAdapter().isReleased());
    }

    @Test
    public void preloadMakesTheSlotReady() throws Exception {
        assertFalse(RemoteNoahSdk.isReady("reward_ready"));
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<AdError> error = new AtomicReference<>();
        RewardAdLoader.preloadAd(RuntimeEnvironment.getApplication(), "reward_ready", null, new IAdPreloadListener() {
            @Override
            public void onAdLoaded() {
                done.countDown();
            }

            @Override
            public void onAdError(AdError adError) {
                error.set(adError);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(null, error.get());
        assertTrue(RemoteNoahSdk.isReady("reward_ready"));
    }

    @Test
    public void aNoFillSlotAnswersTheErrorCode() throws Exception {
        NoahServer.putSlot("reward_nofill", new org.json.JSONObject().put("ad_type", 4)
                .put("adns", new org.json.JSONArray().put(new org.json.JSONObject()
                        .put("adn_id", 0).put("placement_id", "nofill_x").put("price", 10))));
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Integer> code = new AtomicReference<>();
        RewardAdLoader.getAd(RuntimeEnvironment.getApplication(), "reward_nofill", null, new ISdkAdResponse() {
            @Override
            public void onResponseSuccess(Object rsp) {
                done.countDown();
            }

            @Override
            public void onResponseError(int errCode, String msg) {
                code.set(errCode);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(Integer.valueOf(AdError.ERROR_CODE_NO_FILL), code.get());
    }
}
