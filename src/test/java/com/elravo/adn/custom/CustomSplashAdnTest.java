package com.elravo.adn.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elravo.adn.AdnTestSupport;
import com.elravo.api.AdError;
import com.elravo.api.GlobalConfig;
import com.elravo.api.customadn.splashad.ICustomSplashAd;
import com.elravo.api.customadn.splashad.ICustomSplashAdListener;
import com.elravo.api.customadn.splashad.ICustomSplashAdLoader;
import com.elravo.api.customadn.splashad.ICustomSplashAdLoaderCreator;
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
import java.util.Map;

import localserver.LocalServer;
import localserver.NoahServer;

/** A splash of the app's own network (a custom loader the app hands the SDK) through the engine. */
@RunWith(RobolectricTestRunner.class)
public class CustomSplashAdnTest {

    private LocalServer server;
    private final List<String> placements = new ArrayList<>();

    /** The app's splash ad: a plain view that reports its show and its click. */
    private static final class AppSplashAd implements ICustomSplashAd {
        private final ICustomSplashAdListener listener;

        AppSplashAd(ICustomSplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public String getAdId() {
            return "app_ad_1";
        }

        @Override
        public double getPrice() {
            return 50;
        }

        @Override
        public void show(ViewGroup container) {
            View view = new View(container.getContext());
            view.setOnClickListener(v -> listener.onAdClicked(AppSplashAd.this));
            container.addView(view);
            listener.onAdShown(this);
        }

        @Override
        public void destroy() {
        }
    }

    @Before
    public void setUp() throws Exception {
        server = AdnTestSupport.startServer();
        ICustomSplashAdLoaderCreator creator = adType -> new ICustomSplashAdLoader() {
            @Override
            public void init(Map<String, Object> extraInfo) {
            }

            @Override
            public void preloadAd(String placementId, ICustomSplashAdListener listener, Map<String, Object> extraInfo) {
                loadAd(placementId, listener, extraInfo);
            }

            @Override
            public void loadAd(String placementId, ICustomSplashAdListener listener, Map<String, Object> extraInfo) {
                placements.add(placementId);
                if (placementId.startsWith("nofill")) {
                    listener.onAdError(404, "no ad");
                } else {
                    listener.onAdLoaded(new AppSplashAd(listener));
                }
            }
        };
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().setExternalSplashAdCreator(creator).build(), null);
        AdnTestSupport.resetEngine();
    }

    @After
    public void tearDown() {
        AdnTestSupport.stopServer(server);
    }

    private static List<AdnAdapter> load(String slotKey, String placement, final AdError[] error) throws Exception {
        NoahServer.putSlot(slotKey, new JSONObject().put("ad_type", 5).put("adns", new JSONArray().put(
                new JSONObject().put("adn_id", 100).put("adn_name", "app_splash").put("placement_id", placement).put("price", 100))));
        return AdnTestSupport.load(slotKey, 5, 500, error);
    }

    @Test
    public void appSplashLoadsShowsAndReportsItsClick() throws Exception {
        AdError[] error = new AdError[1];
        List<AdnAdapter> adapters = load("custom_splash", "app_placement", error);
        assertNull(error[0]);
        assertEquals(1, adapters.size());
        assertTrue(adapters.get(0).getAdnContext() instanceof CustomSplashAdn);
        assertEquals("app_ad_1", adapters.get(0).getAdData().getString(AdData.AD_ID));
        assertEquals("app_placement", placements.get(0));

        final List<String> events = new ArrayList<>();
        adapters.get(0).setAdInteractionListener(AdnTestSupport.recorder(events));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ((SplashAdapter) adapters.get(0)).show(container);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals("show", events.get(0));
        assertEquals("click", events.get(1));
    }

    @Test
    public void appLoaderErrorFailsTheLoad() throws Exception {
        AdError[] error = new AdError[1];
        assertTrue(load("custom_splash_nofill", "nofill_placement", error).isEmpty());
        assertNotNull(error[0]);
    }

    @Test
    public void appWithoutLoaderFailsTheBiddingLoad() throws Exception {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().setExternalSplashAdCreator(adType -> null).build(), null);
        AdnTestSupport.resetEngine();
        NoahServer.putSlot("custom_splash_noloader", new JSONObject().put("ad_type", 5).put("adns", new JSONArray().put(
                new JSONObject().put("adn_id", 100).put("adn_name", "app_splash").put("placement_id", "app_placement").put("price_type", 1))));
        AdError[] error = new AdError[1];
        assertTrue(AdnTestSupport.load("custom_splash_noloader", 5, 500, error).isEmpty());
        assertNotNull(error[0]);
    }
}
