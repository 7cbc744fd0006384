package com.elravo.adn.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elravo.adn.AdnTestSupport;
import com.elravo.api.AdError;
import com.elravo.api.GlobalConfig;
import com.elravo.api.customadn.nativead.ICustomNativeAd;
import com.elravo.api.customadn.nativead.ICustomNativeAdListener;
import com.elravo.api.customadn.nativead.ICustomNativeAdLoader;
import com.elravo.api.customadn.nativead.ICustomNativeAdLoaderCreator;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.NativeAdnAdapter;
import com.elravo.sdk.business.engine.AdEngine;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;
import localserver.NoahServer;

/** Native ads of the app's own network (a custom loader the app hands the SDK) through the engine. */
@RunWith(RobolectricTestRunner.class)
public class CustomNativeAdnTest {

    private LocalServer server;
    private final List<String> placements = new ArrayList<>();

    /** The app's native ad: its data; the app lays it out itself. */
    private static final class AppNativeAd extends AdnTestSupport.AppAd implements ICustomNativeAd {
        AppNativeAd(String id) {
            super(id);
        }

        @Override
        public String getAdContent() {
            return "content";
        }

        @Override
        public String getWnUrl() {
            return "";
        }

        @Override
        public Map<String, String> getMonitorCustomExtraData() {
            return null;
        }

        @Override
        public String getTitle() {
            return "Native " + id;
        }
    }

    private ICustomNativeAdListener appListener;
    private AppNativeAd loadedAd;

    @Before
    public void setUp() throws Exception {
        server = AdnTestSupport.startServer();
        ICustomNativeAdLoaderCreator creator = adType -> new ICustomNativeAdLoader() {
            @Override
            public void init(Map<String, Object> config) {
            }

            @Override
            public void preloadAd() {
            }

            @Override
            public void loadAd(String placementId, ICustomNativeAdListener listener, Map<String, Object> params) {
                placements.add(placementId);
                appListener = listener;
                if (placementId.startsWith("nofill")) {
                    listener.onAdError(404, "no ad");
                } else {
                    List<ICustomNativeAd> ads = new ArrayList<>();
                    loadedAd = new AppNativeAd("native_1");
                    ads.add(loadedAd);
                    listener.onAdLoaded(ads);
                }
            }
        };
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().setExternalNativeAdCreator(creator).build(), null);
        AdnTestSupport.resetEngine();
    }

    @After
    public void tearDown() {
        AdnTestSupport.stopServer(server);
    }

    private static List<AdnAdapter> load(String slotKey, String placement, final AdError[] error) throws Exception {
        NoahServer.putSlot(slotKey, new JSONObject().put("ad_type", 1).put("adns", new JSONArray().put(
                new JSONObject().put("adn_id", 100).put("adn_name", "app_native").put("placement_id", placement).put("slot_id", placement).put("price", 100))));
        return AdnTestSupport.load(slotKey, 1, 500, error);
    }

    @Test
    public void appNativeAdLoadsAndReportsTheAppsShowAndClick() throws Exception {
        AdError[] error = new AdError[1];
        List<AdnAdapter> adapters = load("custom_native", "app_placement", error);
        assertNull(error[0]);
        assertEquals(1, adapters.size());
        assertTrue(adapters.get(0).getAdnContext() instanceof CustomNativeAdn);
        assertTrue(adapters.get(0) instanceof NativeAdnAdapter);
        assertEquals("native_1", adapters.get(0).getAdData().getString(AdData.AD_ID));
        assertEquals("Native native_1", adapters.get(0).getAdData().getString(AdData.TITLE));
        assertEquals("app_placement", placements.get(0));

        final List<String> events = new ArrayList<>();
        adapters.get(0).setAdInteractionListener(AdnTestSupport.recorder(events));
        // The app's network shows and clicks its ad and tells the SDK.
        appListener.onAdShown(loadedAd);
        appListener.onAdClicked(loadedAd);
        assertEquals("show", events.get(0));
        assertEquals("click", events.get(1));
    }

    @Test
    public void appLoaderErrorFailsTheLoad() throws Exception {
        AdError[] error = new AdError[1];
        assertTrue(load("custom_draw_nofill", "nofill_placement", error).isEmpty());
        assertNotNull(error[0]);
    }
}
