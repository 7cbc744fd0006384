package app.ads3;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import checkin.ApiEnvironment;

/** The bidding result of a load is reported to the SDK server. */
@RunWith(RobolectricTestRunner.class)
public class BiddingEcpmTrackerTest {

    @Test
    public void aLoadWithoutABestEcpmStillReportsItsList() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> bodies = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            MediationAdEcpmInfo cached = new MediationAdEcpmInfo("pangle", "", "slot-a", "120", "req-1", 0);
            BiddingEcpmTracker.getInstance(null).reportResult("local-feed", 0, null, Collections.singletonList(cached));
            await(() -> !bodies.isEmpty());
        } finally {
            System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
            server.stop(0);
        }
        assertEquals(1, bodies.size());
        assertTrue(bodies.get(0), bodies.get(0).contains("\"120\""));
    }
}
