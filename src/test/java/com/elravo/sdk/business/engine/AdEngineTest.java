package com.elravo.sdk.business.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elravo.api.AdError;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahTestSupport;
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
        AdRequestRunner.getInstance().loadAd(request);
        return result.await();
    }

    private static JSONObject adn(String placement, double price) throws Exception {
        return new JSONObject().put("adn_id", 0).put("adn_name", "noah_ssp").put("placement_id", placement).put("price", price);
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
