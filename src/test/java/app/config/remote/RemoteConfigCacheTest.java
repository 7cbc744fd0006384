package app.config.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import checkin.ApiEnvironment;

/** Listeners waiting on the remote config are each answered once the request ends. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigCacheTest {

    @After
    public void clearServer() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
    }

    @Test
    public void aListenerThatAsksAgainAfterAFailedRequestIsAnsweredAgain() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        RemoteConfigCache cache = RemoteConfigCache.getInstance();
        List<String> calls = new ArrayList<>();
        cache.requestConfig(config -> {
            calls.add("first");
            cache.requestConfig(retried -> calls.add("retry"));
        });
        for (int i = 0; i < 300 && calls.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("first", "retry"), calls);
    }
}
