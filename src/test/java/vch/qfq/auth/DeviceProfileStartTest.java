package vch.qfq.auth;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.config.AppConfig;
import checkin.ApiEnvironment;
import localserver.DeviceAuthServer;
import localserver.LocalServer;

/** The app's SDK start reaches the start-up initializer, which posts the device profile. */
@RunWith(RobolectricTestRunner.class)
public class DeviceProfileStartTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
        DeviceAuthServer.reset();
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void sdkStartPostsTheDeviceProfile() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // androidx.startup creates the initializers of the manifest at launch.
        new AuthInitializer().create(application);

        AppConfig.getInstance().startLoad(application);

        for (int i = 0; i < 300 && DeviceAuthServer.received("/zenbedex/fp").isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(DeviceAuthServer.received("/zenbedex/fp").isEmpty());
        new JSONObject(DeviceAuthServer.received("/zenbedex/fp").get(0).body);
    }
}
