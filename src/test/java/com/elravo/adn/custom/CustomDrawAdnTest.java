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
import com.elravo.api.customadn.drawad.ICustomDrawAd;
import com.elravo.api.customadn.drawad.ICustomDrawAdListener;
import com.elravo.api.customadn.drawad.ICustomDrawAdLoader;
import com.elravo.api.customadn.drawad.ICustomDrawAdLoaderCreator;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.DrawAdapter;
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

/** Draw (full-screen feed) ads of the app's own network (a custom loader the app hands the SDK) through the engine. */
@RunWith(RobolectricTestRunner.class)
public class CustomDrawAdnTest {

    private LocalServer server;
    private final List<String> placements = new ArrayList<>();

    /** The app's draw ad: a plain view that reports its show and its click. */
    private static final class AppDrawAd extends AdnTestSupport.AppAd implements ICustomDrawAd {
        private final ICustomDrawAdListener listener;

        AppDrawAd(ICustomDrawAdListener listener, String id) {
            super(id);
            this.listener = listener;
        }

        @Override
        public void show(ViewGroup container) {
            View view = new View(container.getContext());
            view.setOnClickListener(v -> listener.onAdClicked(AppDrawAd.this));
            container.addView(view);
            listener.onAdShown(this);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = AdnTestSupport.startServer();
        ICustomDrawAdLoaderCreator creator = adType -> new ICustomDrawAdLoader() {
            @Override
            public void init(Map<String, String> extraInfo) {
            }

            @Override
            public void preloadAd() {
            }

            @Override
            public void loadAd(String placementId, ICustomDrawAdListener listener, Map<String, Object> extraInfo) {
                placements.add(placementId);
                if (placementId.startsWith("nofill")) {
                    listener.onAdError(404, "no ad");
                } else {
                    List<ICustomDrawAd> ads = new ArrayList<>();
                    ads.add(new AppDrawAd(listener, "draw_1"));
                    ads.add(new AppDrawAd(listener, "draw_2"));
                    listener.onAdLoaded(ads);
                }
            }
        };
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().setExternalDrawAdCreator(creator).build(), null);
        AdnTestSupport.resetEngine();
    }

    @After
    public void tearDown() {
        AdnTestSupport.stopServer(server);
    }

    private static List<AdnAdapter> load(String slotKey, String placement, final AdError[] error) throws Exception {
        NoahServer.putSlot(slotKey, new JSONObject().put("ad_type", 7).put("adns", new JSONArray().put(
                new JSONObject().put("adn_id", 100).put("adn_name", "app_draw").put("placement_id", placement).put("slot_id", placement).put("price", 100))));
        return AdnTestSupport.load(slotKey, 7, 500, error);
    }

    @Test
    public void appDrawAdsLoadShowAndReportTheirClicks() throws Exception {
        AdError[] error = new AdError[1];
        List<AdnAdapter> adapters = load("custom_draw", "app_placement", error);
        assertNull(error[0]);
        assertEquals(2, adapters.size());
        assertTrue(adapters.get(0).getAdnContext() instanceof CustomDrawAdn);
        assertEquals("draw_1", adapters.get(0).getAdData().getString(AdData.AD_ID));
        assertEquals("draw_2", adapters.get(1).getAdData().getString(AdData.AD_ID));

        final List<String> events = new ArrayList<>();
        adapters.get(0).setAdInteractionListener(AdnTestSupport.recorder(events));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ((DrawAdapter) adapters.get(0)).show(container);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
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
