package task;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.net.JsonResponseListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** One JSON request hands its listener the parsed body or an error. */
@RunWith(RobolectricTestRunner.class)
public class CallTaskTest {

    @Test
    public void aBodyCutShortGivesAnError() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api", exchange -> {
            // announces more bytes than it sends, then drops the connection
            exchange.sendResponseHeaders(200, 100);
            exchange.getResponseBody().write("{\"status\":".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        List<String> answers = new ArrayList<>();
        try {
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/api").build();
            new CallTask(request, new JsonResponseListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    answers.add(response.toString());
                }

                @Override
                public void onError(int code, String message) {
                    answers.add("error " + code);
                }
            }).run(new OkHttpClient());
            await(() -> !answers.isEmpty());
        } finally {
            server.stop(0);
        }
        assertEquals("[error -1]", answers.toString());
    }
}
