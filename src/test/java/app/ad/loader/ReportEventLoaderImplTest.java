package app.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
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

import checkin.ApiEnvironment;

/** An app event reported through the loader reaches the SDK server's app-event report with its fields in place. */
@RunWith(RobolectricTestRunner.class)
public class ReportEventLoaderImplTest {
    private final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sdk/report/app-event", exchange -> {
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
    public void fourFieldEventKeepsItsFields() throws Exception {
        new ReportEventLoaderImpl().reportEvent("photo", "save", "id", "ok");
        String body = received.poll(5, TimeUnit.SECONDS);
        assertNotNull("the event reached the server", body);
        JSONObject event = new JSONObject(body);
        assertEquals("photo", event.optString("code"));
        assertEquals("save", event.optString("name"));
        assertEquals("id", event.optString("extra1"));
        assertEquals("ok", event.optString("extra2"));
    }
}
