package app.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

import localserver.LocalServerRule;

/** The config loader hands on the server's remote config, its numbered test items and the withdrawal settings. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderImplTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    private interface Fetch {
        void run(QfqConfigInterfaceLoader.IConfigResponseListener listener);
    }

    /** What the listener got; fails when it was not called. */
    private static JSONObject fetch(Fetch fetch) throws InterruptedException {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        AtomicReference<Boolean> called = new AtomicReference<>(false);
        fetch.run(json -> {
            answer.set(json);
            called.set(true);
        });
        for (int i = 0; i < 300 && !called.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the listener is told", called.get());
        return answer.get();
    }

    @Test
    public void fetchesTheServersConfig() throws Exception {
        QfqConfigInterfaceLoader loader = new ConfigLoaderImpl();

        JSONObject functions = fetch(loader::fetchFunctionConfigData);
        assertNotNull(functions);
        assertTrue(functions.getBoolean("isNeedVip"));

        assertEquals("a", fetch(listener -> loader.fetchAbTestData(205, listener)).getString("parameters"));
        assertNull("no such test item", fetch(listener -> loader.fetchAbTestData(1, listener)));

        JSONObject withdraw = fetch(loader::fetchWithdrawConfigData);
        assertNotNull(withdraw);
        assertEquals(3, withdraw.getJSONArray("list").length());
        assertEquals(3000, withdraw.getJSONArray("list").getJSONObject(0).getInt("coin"));
    }
}
