package app.sdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads4.ServiceLocator;
import localserver.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The splash's SDK start: the application starts the ad SDK, whose config (with the bottom tabs)
 * comes from the server; the status listener hears the result on the main thread, and success
 * signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(LocalServer.SERVER_PROPERTY, server.getBaseUrl());
    }

    @After
    public void reset() {
        System.clearProperty(LocalServer.SERVER_PROPERTY);
        server.stop();
        AppConfig.getInstance().setStatusListener(null);
        AppConfig.getInstance().setLoginState((byte) 0);
    }

    private static List<Boolean> startAndWait() throws InterruptedException {
        List<Boolean> heard = new ArrayList<>();
        AppConfig.getInstance().setStatusListener(loaded -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            heard.add(loaded);
        });
        AppConfig.getInstance().startLoad(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 300 && heard.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard;
    }

    @Test
    public void startLoadReportsSuccessOnTheMainThreadAndSignsIn() throws Exception {
        List<Boolean> heard = startAndWait();

        assertEquals(List.of(true), heard);
        assertTrue("signed in once the start succeeded", AppConfig.getInstance().isLoggedIn());
        assertNotNull("the config carries the bottom tabs",
                ServiceLocator.getMainInstance().getAppConfig().getVerifyBottomNavigationList());
    }

    @Test
    public void withoutTheServerTheStartFailsAndNobodyIsSignedIn() throws Exception {
        server.stop();
        assertFalse(AppConfig.getInstance().isLoggedIn());

        List<Boolean> heard = startAndWait();

        assertEquals(List.of(false), heard);
        assertFalse(AppConfig.getInstance().isLoggedIn());
    }
}
