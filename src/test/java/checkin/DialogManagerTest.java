package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import app.device2.ApiClient;
import app.sdk.core.model.CheckinConfig;
import app.util.ApiUrls;
import localserver.LocalServer;

/** DialogManager publishes the check-in config the server gives, with today's state. */
@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop();
    }

    private static CheckinConfig load() throws InterruptedException {
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        DialogManager.getInstance().loadConfig(loaded::set, 0);
        for (int i = 0; i < 200 && loaded.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(loaded.get());
        return DialogManager.getInstance().getConfigLiveData().getValue();
    }

    @Test
    public void loadedConfigFollowsTheCheckIns() throws Exception {
        CheckinConfig before = load();
        assertNotNull(before);
        assertEquals(0, before.getCheckinKeepDays());
        assertEquals(Arrays.asList(10, 20, 30, 40, 50, 60, 100), before.getCheckinCoinList());

        ApiClient.getInstance().post(ApiUrls.getDataApiUrl() + "api/application/checkin", "{}");
        assertEquals(1, load().getCheckinKeepDays());
    }

    @Test
    public void withoutAServerTheListenerHearsFailure() throws Exception {
        server.stop();
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        DialogManager.getInstance().loadConfig(loaded::set, 0);
        for (int i = 0; i < 200 && loaded.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.FALSE, loaded.get());
        server = LocalServer.start(0);
    }
}
