package com.elravo.sdk.business.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import com.elravo.api.AdError;
import com.elravo.api.GlobalConfig;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NoahTestSupport;
import com.elravo.sdk.business.ad.AdData2;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerConfigManager;
import com.elravo.sdk.dao.AdFrequencyDao;
import com.elravo.sdk.stats.StatsLog;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import localserver.NoahServer;

/** The mediation engine against the local stand-in of the SDK's servers. */
@RunWith(RobolectricTestRunner.class)
public class AdEngineTest {

    private HttpServer server;

    /** Collects one request's answer. */
    private static final class Result implements AdRequest.AdRequestListener {
        final CountDownLatch done = new CountDownLatch(1);
        volatile List<AdnAdapter> adapters;
        volatile AdError error;

        @Override
        public void onAdLoaded(List<AdnAdapter> adnAdapters) {
            adapters = adnAdapters;
            done.countDown();
        }

        @Override
        public void onAdError(AdError adError) {
            error = adError;
            done.countDown();
        }

        Result await() throws InterruptedException {
            assertTrue("request answered", done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = NoahTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        AdEngine.init(app, GlobalConfig.newBuilder().build(), null);
        ServerConfigManager.getInstance().invalidate();
        AdEngine.getInstance().getAdCache().clear();
        AdFrequencyDao.getInstance().clear();
        StatsLog.clear();
    }

    @After
    public void tearDown() {
        NoahTestSupport.stopServer(server);
    }

    private static Result load(String slotKey, int adType, int requestType) throws InterruptedException {
        Result result = new Result();
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setSlotKey(slotKey)
                .setAdType(adType)
                .setRequestType(requestType)
                .setListener(result)
                .build();
        AdEngine2.getInstance().loadAd(request);
        return result.await();
    }

    private static JSONObject adn(String placement, double price) throws Exception {
        return new JSONObject().put("adn_id", 0).put("adn_name", "noah_ssp").put("placement_id", placement).put("price", price);
    }

    @Test
    public void loadsAnAdOfATypeThroughTheEngine() throws Exception {
        Result result = load("reward_slot", 4, AdRequest.TYPE_LOAD);

        assertNull(result.error);
        assertEquals(1, result.adapters.size());
        AdnAdapter adapter = result.adapters.get(0);
        assertEquals(4, adapter.getAdType());
        assertEquals("ssp_reward_slot", adapter.getAdnInfo().getPlacementId());
        assertEquals("Ad ssp_reward_slot_0", adapter.getAdData().getString(AdData2.TITLE));
        assertTrue(adapter.getAdData().getString(AdData2.CLICK_URL).endsWith("/noah/landing/ssp_reward_slot_0"));
        assertEquals(1, NoahServer.hits("mediations"));
    }

    @Test
    public void bannerViewReportsShowAndClick() throws Exception {
        AdnAdapter adapter = load("banner_slot", 2, AdRequest.TYPE_LOAD).adapters.get(0);
        final int[] counts = new int[2];
        adapter.setAdInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdClicked() {
                counts[1]++;
            }

            @Override
            public void onAdShown() {
                counts[0]++;
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onDownloadStatusChanged(int status) {
            }

            @Override
            public void onAdEvent(int what, Object extra) {
            }
        });
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        adapter.getAdnContext().show(adapter, container);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();

        assertEquals(1, counts[0]);
        assertEquals(1, counts[1]);
        int[] shows = AdFrequencyDao.getInstance().getEventCounts("banner_slot", "ad_show", "ssp_banner_slot", new long[]{3600000L});
        assertEquals(1, shows[0]);
    }

    @Test
    public void priceWinAndLossNoticesReachTheAdAndItsNetwork() throws Exception {
        AdnAdapter adapter = load("price_slot", 4, AdRequest.TYPE_LOAD).adapters.get(0);
        assertEquals(100.0, adapter.getPrice(), 0.001);

        adapter.notifyWin(80);
        adapter.getAdnContext().sendWinNotification(adapter, 80);
        assertEquals(80, adapter.getWinPrice());
        assertEquals(80, adapter.getAdnContext().getNoticePrice());

        adapter.notifyLoss(150, 2);
        adapter.getAdnContext().sendLossNotification(adapter, 150, 2);
        assertEquals(150, adapter.getAdnContext().getNoticePrice());
        assertEquals(2, adapter.getAdnContext().getLossReason());
    }

    @Test
    public void waterfallTriesTheBestPriceFirstAndFallsThroughOnNoFill() throws Exception {
        NoahServer.putSlot("wf_slot", new JSONObject().put("ad_type", 4)
                .put("adns", new JSONArray().put(adn("ssp_low", 50)).put(adn("nofill_high", 500)).put(adn("ssp_mid", 200))));

        Result result = load("wf_slot", 4, AdRequest.TYPE_LOAD);

        assertNull(result.error);
        assertEquals("ssp_mid", result.adapters.get(0).getAdnInfo().getPlacementId());
        assertEquals(2, NoahServer.hits("ad_request"));
    }

    @Test
    public void allNetworksWithoutFillGiveNoFill() throws Exception {
        NoahServer.putSlot("empty_slot", new JSONObject().put("ad_type", 3)
                .put("adns", new JSONArray().put(adn("nofill_a", 300)).put(adn("nofill_b", 100))));

        Result result = load("empty_slot", 3, AdRequest.TYPE_LOAD);

        assertNull(result.adapters);
        assertEquals(AdError.ERROR_CODE_NO_FILL, result.error.getErrorCode());
    }

    @Test
    public void preloadFillsTheCacheAndTheNextLoadTakesFromIt() throws Exception {
        Result preload = load("cache_slot", 4, AdRequest.TYPE_PRELOAD);
        assertNotNull(preload.adapters);
        assertTrue(AdEngine.getInstance().getAdCache().contains("cache_slot"));
        int requests = NoahServer.hits("ad_request");

        Result result = load("cache_slot", 4, AdRequest.TYPE_LOAD);

        assertEquals(requests, NoahServer.hits("ad_request"));
        assertEquals(2, result.adapters.get(0).getCacheStatus());
        assertFalse(AdEngine.getInstance().getAdCache().contains("cache_slot"));
    }

    @Test
    public void hourlyRequestLimitKeepsANetworkOut() throws Exception {
        NoahServer.putSlot("limit_slot", new JSONObject().put("ad_type", 4)
                .put("adns", new JSONArray().put(adn("ssp_limited", 100).put("send_limit_hour", 1))));

        assertNull(load("limit_slot", 4, AdRequest.TYPE_LOAD).error);
        Result second = load("limit_slot", 4, AdRequest.TYPE_LOAD);

        assertEquals(AdError.ERROR_CODE_NO_FILL, second.error.getErrorCode());
        assertEquals(1, StatsLog.find("adn_filtered").size());
        assertEquals(1, NoahServer.hits("ad_request"));
    }

    @Test
    public void emptySlotKeyIsAConfigError() throws Exception {
        Result result = load("", 4, AdRequest.TYPE_LOAD);
        assertEquals(AdError.ERROR_CODE_CONFIG_ERROR, result.error.getErrorCode());
    }

    @Test
    public void unreachableConfigServerMeansNoConfig() throws Exception {
        server.stop(0);
        Result result = load("offline_slot", 4, AdRequest.TYPE_LOAD);
        assertEquals(AdError.ERROR_CODE_CONFIG_ERROR, result.error.getErrorCode());
    }
}
