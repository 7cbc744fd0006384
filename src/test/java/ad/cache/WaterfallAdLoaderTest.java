package ad.cache;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.AdTestSupport;
import ads.AdPreloader;
import ads.AdRequestHandler;
import localserver.LocalServer;
import sdk.ad.core.data.model.AdCacheInfo;
import sdk.ad.core.data.model.AdResult;

/**
 * The waterfall asks the cache for each ad type's eCPM and shows the type with the highest one, whichever
 * answers last: here the reward video (type 4) answers last with the best eCPM and is the one shown.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterfallAdLoaderTest {

    private Activity activity;
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = AdTestSupport.start(activity);
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    /** The cache side of the waterfall: the eCPM of each type's cached ad; the reward video is loaded on request. */
    static class CachedEcpms extends AdLoader {
        final Map<Integer, String> ecpm = new HashMap<>();
        AdRequestCallback pendingReward;

        CachedEcpms(Activity activity) {
            super(activity);
        }

        @Override
        public AdResult getAdInfo(int type, String adCode) {
            String value = ecpm.get(type);
            return new AdResult(value != null, value, type);
        }

        @Override
        public AdRequestHandler requestReward(String adCode, AdRequestCallback callback) {
            pendingReward = callback;
            return this;
        }

        @Override
        public AdRequestHandler requestAd(String adCode, AdRequestCallback callback) {
            callback.onError(404, "no interstitial");
            return this;
        }

        @Override
        public AdRequestHandler requestSplash(String adCode, AdRequestCallback callback) {
            callback.onError(404, "no splash");
            return this;
        }

        @Override
        public AdRequestHandler requestExpress(String adCode, AdRequestCallback callback) {
            callback.onError(404, "no feed");
            return this;
        }
    }

    private final List<String> events = new ArrayList<>();
    private final List<AdCacheInfo> closed = new ArrayList<>();
    private final AdPreloader.PreloadListener listener = new AdPreloader.PreloadListener() {
        @Override
        public void onError(int code, String msg) {
            events.add("error " + code);
        }

        @Override
        public void onAdClose(AdCacheInfo cacheInfo) {
            closed.add(cacheInfo);
            events.add("close");
        }

        @Override
        public void onAdShow(String scene) {
            events.add("show");
        }

        @Override
        public void onClick() {
            events.add("click");
        }

        @Override
        public void onSkippedVideo() {
            events.add("skip");
        }
    };

    /** A waterfall that asks the given cache, with eCPMs already cached for ad types 5 and 3. */
    private WaterfallAdLoader waterfall(CachedEcpms cache) throws Exception {
        WaterfallAdLoader waterfall = new WaterfallAdLoader(activity, "reward", "interaction", "splash", "feed");
        cache.ecpm.put(5, "200");
        cache.ecpm.put(3, "150");
        Field handler = WaterfallAdLoader.class.getDeclaredField("adManager");
        handler.setAccessible(true);
        handler.set(waterfall, cache);
        return waterfall;
    }

    @Test
    public void showsTheHighestEcpm() throws Exception {
        CachedEcpms cache = new CachedEcpms(activity);
        WaterfallAdLoader waterfall = waterfall(cache);
        waterfall.preload(listener, false);
        assertNotNull("the reward video was requested", cache.pendingReward);
        assertEquals("[]", events.toString());

        cache.ecpm.put(4, "300");
        cache.pendingReward.onSuccess();
        await(() -> close((ViewGroup) activity.getWindow().getDecorView()) != null || !events.isEmpty());
        View close = close((ViewGroup) activity.getWindow().getDecorView());
        assertNotNull("the best ad shows", close);
        close.performClick();
        await(() -> !closed.isEmpty());
        assertEquals(4, closed.get(0).getShowAdType());
    }

    @Test
    public void aCancelledPreloadShowsNothing() throws Exception {
        CachedEcpms cache = new CachedEcpms(activity);
        WaterfallAdLoader waterfall = waterfall(cache);
        waterfall.preload(listener, false);
        AdRequestHandler.AdRequestCallback reward = cache.pendingReward;
        waterfall.cancelPreload(listener);
        assertSame("no new request", reward, cache.pendingReward);

        cache.ecpm.put(4, "300");
        reward.onSuccess();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        await(() -> close(decor) != null || !events.isEmpty());
        assertNull("no ad shows", close(decor));
        assertEquals("[]", events.toString());
    }

    @Test
    public void aSecondPreloadShowsAgain() throws Exception {
        CachedEcpms cache = new CachedEcpms(activity);
        WaterfallAdLoader waterfall = waterfall(cache);
        cache.ecpm.put(4, "300");
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 1; i <= 2; i++) {
            int shown = i;
            waterfall.preload(listener, false);
            await(() -> close(decor) != null);
            assertNotNull("preload " + i + " shows the best ad", close(decor));
            close(decor).performClick();
            await(() -> closed.size() == shown);
            assertEquals(shown, closed.size());
        }
    }

    private static View close(ViewGroup root) {
        return root.findViewWithTag("close");
    }
}
