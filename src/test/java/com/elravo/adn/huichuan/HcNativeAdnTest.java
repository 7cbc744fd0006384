package com.elravo.adn.huichuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elravo.adn.AdnTestSupport;
import com.elravo.api.AdError;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdkConfig;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.AdnRenderedNativeAdapter;
import com.elravo.sdk.business.engine.AdEngine;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.LocalServer;
import localserver.NoahServer;

/** A Huichuan native ad through the mediation engine, from the local ad server to the app's views. */
@RunWith(RobolectricTestRunner.class)
public class HcNativeAdnTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = AdnTestSupport.startServer();
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        // as the SDK's start-up does after the engine
        AdEngine.getInstance().setNoahSdkConfig(NoahSdkConfig.newBuilder().setAppKey("app_key").build());
        AdnTestSupport.resetEngine();
    }

    @After
    public void tearDown() {
        AdnTestSupport.stopServer(server);
    }

    private static List<AdnAdapter> load(String slotKey, final AdError[] error) throws Exception {
        NoahServer.putSlot(slotKey, new JSONObject().put("ad_type", 1).put("adns", new JSONArray().put(
                new JSONObject().put("adn_id", 1).put("adn_name", "huichuan").put("placement_id", slotKey).put("price", 100))));
        return AdnTestSupport.load(slotKey, 1, 1000, error);
    }

    @Test
    public void nativeAdLoadsAndReportsShowAndClickOnTheAppsViews() throws Exception {
        AdError[] error = new AdError[1];
        List<AdnAdapter> adapters = load("hc_native", error);
        assertNull(error[0]);
        assertEquals(1, adapters.size());
        AdnAdapter adapter = adapters.get(0);
        assertTrue(adapter instanceof AdnRenderedNativeAdapter);
        assertTrue(adapter.getAdnContext() instanceof HcNativeAdn);
        assertEquals("Ad for hc_native", adapter.getAdData().getString(AdData.TITLE));
        assertNotNull(adapter.getAdData().get(301));

        final List<String> events = new ArrayList<>();
        adapter.setAdInteractionListener(AdnTestSupport.recorder(events));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setText(adapter.getAdData().getString(AdData.TITLE));
        container.addView(title);
        activity.setContentView(container);
        ((AdnRenderedNativeAdapter) adapter).registerViews(container, Collections.<View>singletonList(title));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("show"), events);

        title.performClick();
        assertEquals("click", events.get(1));
    }

    @Test
    public void noFillSlotFailsTheLoad() throws Exception {
        AdError[] error = new AdError[1];
        assertTrue(load("nofill_hc_native", error).isEmpty());
        assertNotNull(error[0]);
    }
}
