package com.elravo.sdk.business.config.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lookup rules of the mediation config. */
@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {

    private static ServerConfig config() throws Exception {
        JSONObject adn = new JSONObject().put("adn_id", 7).put("placement_id", "p7").put("price", 120)
                .put("config", new JSONObject().put("timeout_ms", "900"));
        JSONObject slot = new JSONObject().put("ad_type", 4)
                .put("config", new JSONObject().put("timeout_ms", "1500").put("only_slot", "yes"))
                .put("adns", new JSONArray().put(adn));
        return ServerConfig.fromJson(new JSONObject()
                .put("global", new JSONObject().put("timeout_ms", "3000").put("bad_number", "x1").put("personal_recommend_off", "Pangolin, Other"))
                .put("slots", new JSONObject().put("s1", slot)));
    }

    @Test
    public void valuesComeFromTheMostSpecificLevel() throws Exception {
        ServerConfig config = config();
        assertEquals(900, config.getInt("s1", 7, "timeout_ms", 0));
        assertEquals(1500, config.getInt("s1", 8, "timeout_ms", 0));
        assertEquals(1500, config.getInt("s1", "timeout_ms", 0));
        assertEquals(3000, config.getInt("other_slot", "timeout_ms", 0));
        assertEquals(3000, config.getInt("timeout_ms", 0));
        assertEquals("yes", config.getStringValue("s1", "only_slot", "no"));
        assertEquals("no", config.getStringValue("other_slot", "only_slot", "no"));
    }

    @Test
    public void aBadOrMissingValueGivesTheDefault() throws Exception {
        ServerConfig config = config();
        assertEquals(5, config.getInt("bad_number", 5));
        assertEquals(6, config.getInt("missing", 6));
        assertTrue(config.getAdnList("unknown").isEmpty());
    }

    @Test
    public void slotNetworksAndPersonalRecommendSwitch() throws Exception {
        ServerConfig config = config();
        assertEquals(1, config.getAdnList("s1").size());
        ServerAdnInfo info = config.getAdnList("s1").get(0);
        assertEquals(4, info.getAdType());
        assertEquals("s1", info.getSlotKey());
        assertEquals(120.0, info.getPrice(), 0.001);
        assertFalse(info.isBidding());
        assertFalse(config.isPersonalRecommendEnabled("Pangolin"));
        assertTrue(config.isPersonalRecommendEnabled("Baidu"));
    }

    @Test
    public void serverUrlsFollowTheOneSetting() {
        System.setProperty("qqf.server", "http://127.0.0.1:9999");
        try {
            assertEquals("http://127.0.0.1:9999/noah/mediations", ServerConfig.getServerUrl("mediations"));
        } finally {
            System.clearProperty("qqf.server");
        }
        assertEquals("http://127.0.0.1:18080/noah/ad_request", ServerConfig.getServerUrl("/ad_request"));
    }

    @Test
    public void eventIdsComeFromTheSlotOrElseTheGlobalLists() throws Exception {
        JSONObject slot = new JSONObject().put("config", new JSONObject().put("exp_ids", "e9"));
        ServerConfig config = ServerConfig.fromJson(new JSONObject()
                .put("exp_ids", new JSONArray().put("e1").put("e2"))
                .put("traffic_ids", new JSONArray().put("t1"))
                .put("mediation_server_ip", "10.0.0.1")
                .put("slots", new JSONObject().put("s1", slot)));
        assertEquals("e9", config.getExpIds("s1"));
        assertEquals("e1,e2", config.getExpIds("s2"));
        assertEquals("t1", config.getTrafficIds("s1"));
        assertEquals("10.0.0.1", config.getMediationServerIp(null));
    }
}
