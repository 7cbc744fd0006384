package app.ads3;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import checkin.ApiEnvironment;

/** Callers that wait for the remote config are told once it has come. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @Before
    public void setUp() {
        ConfigManager.setReady(false);
        ConfigManager.setPendingCallback(null);
    }

    @Test
    public void everyCallerWaitingForTheConfigIsTold() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        List<String> told = new CopyOnWriteArrayList<>();
        try {
            ConfigManager.awaitReady(() -> told.add("first"));
            ConfigManager.awaitReady(() -> told.add("second"));
            ConfigManager.fetchConfig(RuntimeEnvironment.getApplication());
            await(() -> told.size() > 1);
        } finally {
            System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
            server.stop(0);
        }
        assertEquals("[first, second]", told.toString());
    }
}
