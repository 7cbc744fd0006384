package adcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adsdk.callback.AdResultCallback;

/** The ad cache hands out a loaded ad within 50 minutes (and refills), and loads anew once the ad is older. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderCacheTest {

    /** A network that fills every load with the next numbered ad. */
    static class CountingSource implements AdLoader.AdSource<String, List<String>> {
        int loads;

        @Override
        public void load(AdLoader.LoadCallback<String> callback) {
            loads++;
            callback.onLoaded("id" + loads, "ad" + loads);
        }

        @Override
        public void sendAd(String value, List<String> listener) {
            listener.add(value);
        }

        @Override
        public void fail(int code, String message, List<String> listener) {
            listener.add("error " + code);
        }
    }

    @Test
    public void cachedAdWithinFiftyMinutesThenLoadsAnew() throws Exception {
        AdLoader<String, List<String>> loader = new AdLoader<>("splash", 1, "code-1");
        CountingSource source = new CountingSource();
        List<String> preloaded = new ArrayList<>();
        loader.requestAd(source, new AdResultCallback() {
            @Override
            public void onSuccess() {
                preloaded.add("ok");
            }

            @Override
            public void onError(int code, String msg) {
                preloaded.add("error " + code);
            }
        });
        assertEquals(1, source.loads);
        assertEquals("[ok]", preloaded.toString());
        assertTrue(AdLoader.hasCachedAd("splash", 1, "code-1"));

        // Within 50 minutes: the cached ad is handed out at once, and the cache refills behind it.
        List<String> shown = new ArrayList<>();
        loader.enqueueAd(source, shown);
        assertEquals("[ad1]", shown.toString());
        assertEquals(2, source.loads);

        // The cached ad (ad2) ages past 50 minutes: the next request loads a new ad instead.
        ageCachedAd(AdLoader.getKey(loader), 51L * 60L * 1000L);
        List<String> later = new ArrayList<>();
        loader.enqueueAd(source, later);
        assertEquals("[ad3]", later.toString());
        assertEquals(4, source.loads);
    }

    private static void ageCachedAd(String key, long ageMs) throws Exception {
        Field cacheField = AdLoader.class.getDeclaredField("cache");
        cacheField.setAccessible(true);
        Object entry = ((Map<?, ?>) cacheField.get(null)).get(key);
        Field timestamp = AdLoader.CacheEntry.class.getDeclaredField("timestamp");
        timestamp.setAccessible(true);
        timestamp.setLong(entry, System.currentTimeMillis() - ageMs);
    }
}
