package com.elravo.adn.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elravo.api.AdError;
import com.elravo.api.GlobalConfig;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.customadn.drawad.ICustomDrawAd;
import com.elravo.api.customadn.drawad.ICustomDrawAdListener;
import com.elravo.api.customadn.drawad.ICustomDrawAdLoader;
import com.elravo.api.customadn.drawad.ICustomDrawAdLoaderCreator;
import com.elravo.sdk.business.ad.AdData2;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.DrawAdapter;
import com.elravo.sdk.business.config.server.ServerConfigManager;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.dao.AdFrequencyDao;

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

import checkin.ApiEnvironment;
import localserver.LocalServer;
import localserver.NoahServer;

/** Draw (full-screen feed) ads of the app's own network (a custom loader the app hands the SDK) through the engine. */
@RunWith(RobolectricTestRunner.class)
public class CustomDrawAdnTest {

    private LocalServer server;
    private final List<String> placements = new ArrayList<>();

    /** The app's draw ad: a plain view that reports its show and its click. */
    private static final class AppDrawAd implements ICustomDrawAd {
        private final ICustomDrawAdListener listener;
        private final String id;

        AppDrawAd(ICustomDrawAdListener listener, String id) {
            this.listener = listener;
            this.id = id;
        }

        @Override
        public void show(ViewGroup container) {
            View view = new View(container.getContext());
            view.setOnClickListener(v -> listener.onAdClicked(AppDrawAd.this));
            container.addView(view);
            listener.onAdShown(this);
        }

        @Override
        public String getAdId() {
            return id;
        }

        @Override
        public double getPrice() {
            return 50;
        }

        @Override
        public void destroy() {
        }

        @Override
        public double getAdnFloorPrice(int priceLayeringStrategy) {
            return 0;
        }

        @Override
        public boolean isOpportunityAd() {
            return false;
        }

        @Override
        public double getOpportunitySecondPrice() {
            return 0;
        }

        @Override
        public int getCreativeType() {
            return 1;
        }

        @Override
        public int getIndustry1() {
            return 0;
        }

        @Override
        public int getIndustry2() {
            return 0;
        }

        @Override
        public int getIndustry3() {
            return 0;
        }

        @Override
        public String getAdSearchId() {
            return "search_" + id;
        }

        @Override
        public String getAccountId() {
            return "account";
        }

        @Override
        public int getPriority() {
            return 1;
        }

        @Override
        public Map<String, String> getExtraInfoForStats() {
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
        NoahServer.clearSlots();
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
        ServerConfigManager.getInstance().invalidate();
        AdEngine.getInstance().getAdCache().clear();
        AdFrequencyDao.getInstance().clear();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop();
    }

    private static List<AdnAdapter> load(String slotKey, String placement, final AdError[] error) throws Exception {
        NoahServer.putSlot(slotKey, new JSONObject().put("ad_type", 7).put("adns", new JSONArray().put(
                new JSONObject().put("adn_id", 100).put("adn_name", "app_draw").put("placement_id", placement).put("slot_id", placement).put("price", 100))));
        final List<AdnAdapter> loaded = new ArrayList<>();
        final boolean[] done = {false};
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setSlotKey(slotKey)
                .setAdType(7)
                .setRequestType(AdRequest.TYPE_LOAD)
                .setListener(new AdRequest.AdRequestListener() {
                    @Override
                    public void onAdLoaded(List<AdnAdapter> adapters) {
                        loaded.addAll(adapters);
                        done[0] = true;
                    }

                    @Override
                    public void onAdError(AdError adError) {
                        error[0] = adError;
                        done[0] = true;
                    }
                })
                .build();
        AdEngine2.getInstance().loadAd(request);
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("request answered", done[0]);
        return loaded;
    }

    @Test
    public void appDrawAdsLoadShowAndReportTheirClicks() throws Exception {
        AdError[] error = new AdError[1];
        List<AdnAdapter> adapters = load("custom_draw", "app_placement", error);
        assertNull(error[0]);
        assertEquals(2, adapters.size());
        assertTrue(adapters.get(0).getAdnContext() instanceof CustomDrawAdn);
        assertEquals("draw_1", adapters.get(0).getAdData().getString(AdData2.AD_ID));
        assertEquals("draw_2", adapters.get(1).getAdData().getString(AdData2.AD_ID));

        final List<String> events = new ArrayList<>();
        adapters.get(0).setAdInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onAdShown() {
                events.add("show");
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
