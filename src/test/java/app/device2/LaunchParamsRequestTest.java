package app.device2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import checkin.ApiEnvironment;
import localserver.LocalServer;

/** ApiClient.getLaunchParams takes the verification token the server hands out, and gives null without one. */
@RunWith(RobolectricTestRunner.class)
public class LaunchParamsRequestTest {
    private LocalServer server;

    @After
    public void stopServer() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theServersTokenStartsTheVerification() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
        assertFalse(ApiClient.getInstance().getLaunchParams().getToken().isEmpty());
    }

    @Test
    public void anUnreachableServerGivesNoLaunchParams() {
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://127.0.0.1:9/");
        assertNull(ApiClient.getInstance().getLaunchParams());
    }
}
