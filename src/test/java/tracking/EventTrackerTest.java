package tracking;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ads3.AdReporter;
import checkin.ApiEnvironment;

/** An analytics event of the app (an ad shown) reaches the SDK server's event report with its name and data. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    private final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sdk/report/event", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                received.add(body.toString(StandardCharsets.UTF_8.name()));
            }
            byte[] answer = "{\"status\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop(0);
    }

    @Test
    public void adShowEventReachesTheServer() throws Exception {
        AdReporter.reportShow(3, "csj", "12.5");
        String body = received.poll(5, TimeUnit.SECONDS);
        assertTrue("the event reached the server", body != null);
        assertTrue(body, body.contains("ad_show"));
        assertTrue(body, body.contains("csj") && body.contains("12.5"));
    }
}
