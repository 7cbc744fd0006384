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

import com.elravo.adn.AdnTestSupport;
import com.elravo.adn.huichuan.view.splash.NormalSplashView;
import com.elravo.api.AdError;
import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.SplashAdapter;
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
import java.util.List;

import localserver.LocalServer;
import localserver.NoahServer;

/** A Huichuan splash through the mediation engine, from the local ad server to the app's container. */
@RunWith(RobolectricTestRunner.class)
public class HcSplashAdnTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = AdnTestSupport.startServer();
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        // as the SDK's start-up does after the engine
        AdEngine.getInstance().setNoahSdkConfig(com.elravo.api.NoahSdkConfig.newBuilder().setAppKey("app_key").build());
        AdnTestSupport.resetEngine();
    }

    @After
    public void tearDown() {
        AdnTestSupport.stopServer(server);
    }

    /** Loads the slot's splash; the engine answers on the main thread. */
    private static List<AdnAdapter> load(String slotKey, final AdError[] error) throws Exception {
        NoahServer.putSlot(slotKey, new JSONObject().put("ad_type", 5).put("adns", new JSONArray().put(
                new JSONObject().put("adn_id", 1).put("adn_name", "huichuan").put("placement_id", slotKey).put("price", 100))));
        return AdnTestSupport.load(slotKey, 5, 1000, error);
    }

    @Test
    public void splashLoadsShowsAndReportsClickAndClose() throws Exception {
        AdError[] error = new AdError[1];
        List<AdnAdapter> adapters = load("hc_splash", error);
        assertNull(error[0]);
        assertEquals(1, adapters.size());
        AdnAdapter adapter = adapters.get(0);
        assertTrue(adapter instanceof SplashAdapter);
        assertTrue(adapter.getAdnContext() instanceof HcSplashAdn);
        assertEquals("Ad for hc_splash", adapter.getAdData().getString(AdData.TITLE));

        final List<String> events = new ArrayList<>();
        adapter.setAdInteractionListener(AdnTestSupport.recorder(events));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ((SplashAdapter) adapter).show(container);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(container.getChildAt(0) instanceof NormalSplashView);
        assertEquals("show", events.get(0));

        View splash = container.getChildAt(0);
        View banner = splash.findViewWithTag("default_banner_tag");
        if (banner == null) {
            banner = splash.findViewWithTag("click_banner");
        }
        (banner != null ? banner : splash).performClick();
        assertTrue(events.contains("click"));

        // The count-down ends: the app hears the time over (event 11) and closes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(6, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(events.contains("event11"));
    }

    @Test
    public void noFillSlotFailsTheLoad() throws Exception {
        AdError[] error = new AdError[1];
        assertTrue(load("nofill_hc_splash", error).isEmpty());
        assertNotNull(error[0]);
    }
}
