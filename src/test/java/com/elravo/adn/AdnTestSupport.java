package com.elravo.adn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elravo.api.AdError;
import com.elravo.api.IAdInteractionListener;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerConfigManager;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequestRunner;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.dao.AdFrequencyDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import checkin.ApiEnvironment;
import localserver.LocalServer;
import localserver.NoahServer;

/** What the adn engine tests share: the local ad server, a clean engine, a slot load, and a show/click recorder. */
public final class AdnTestSupport {

    private AdnTestSupport() {
    }

    /** Starts the local server, points the SDK at it and empties its slots. */
    public static LocalServer startServer() throws Exception {
        LocalServer server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
        NoahServer.clearSlots();
        return server;
    }

    public static void stopServer(LocalServer server) {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop();
    }

    /** Forgets the server config, the ad cache and the frequency counts of an earlier test. */
    public static void resetEngine() {
        ServerConfigManager.getInstance().invalidate();
        AdEngine.getInstance().getAdCache().clear();
        AdFrequencyDao.getInstance().clear();
    }

    /** Loads the slot through the engine, idling the main thread up to {@code tries} times 10 ms for the answer. */
    public static List<AdnAdapter> load(String slotKey, int adType, int tries, final AdError[] error) throws Exception {
        final List<AdnAdapter> loaded = new ArrayList<>();
        final boolean[] done = {false};
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setSlotKey(slotKey)
                .setAdType(adType)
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
        AdRequestRunner.getInstance().loadAd(request);
        for (int i = 0; i < tries && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("request answered", done[0]);
        return loaded;
    }

    /** A listener that writes "show", "click", "close" and "event" + its number to {@code events}. */
    public static IAdInteractionListener recorder(final List<String> events) {
        return new IAdInteractionListener() {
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
                events.add("close");
            }

            @Override
            public void onDownloadStatusChanged(int status) {
            }

            @Override
            public void onAdEvent(int what, Object extra) {
                events.add("event" + what);
            }
        };
    }

    /** The getters the app's own custom ads (draw, native) answer alike: price 50, no floor, one creative type. */
    public abstract static class AppAd {
        protected final String id;

        protected AppAd(String id) {
            this.id = id;
        }

        public String getAdId() {
            return id;
        }

        public double getPrice() {
            return 50;
        }

        public void destroy() {
        }

        public double getAdnFloorPrice(int priceLayeringStrategy) {
            return 0;
        }

        public boolean isOpportunityAd() {
            return false;
        }

        public double getOpportunitySecondPrice() {
            return 0;
        }

        public int getCreativeType() {
            return 1;
        }

        public int getIndustry1() {
            return 0;
        }

        public int getIndustry2() {
            return 0;
        }

        public int getIndustry3() {
            return 0;
        }

        public String getAdSearchId() {
            return "search_" + id;
        }

        public String getAccountId() {
            return "account";
        }

        public int getPriority() {
            return 1;
        }

        public Map<String, String> getExtraInfoForStats() {
            return null;
        }
    }
}
