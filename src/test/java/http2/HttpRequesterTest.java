package http2;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.AdTestSupport;
import ads.UserSession;
import app.device2.ApiCallback;
import localserver.LocalServer;
import sdk.ad.core.data.model.UserInfo;

/** The SDK's HTTP client sends the common headers and, once the user is signed in, the session token with each request. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequesterTest {
    private final Map<String, String> headers = new ConcurrentHashMap<>();
    private LocalServer server;
    private HttpServer target;

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = AdTestSupport.start(activity);
        target = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        target.createContext("/api", exchange -> {
            headers.put("Accept", String.valueOf(exchange.getRequestHeaders().getFirst("Accept")));
            headers.put("token", String.valueOf(exchange.getRequestHeaders().getFirst("token")));
            byte[] answer = "{\"status\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        target.start();
    }

    @After
    public void tearDown() {
        ads.AdSdk.getUserSession().logout();
        target.stop(0);
        AdTestSupport.stop(server);
    }

    @Test
    public void requestsCarryTheSessionHeaders() throws Exception {
        List<String> signedIn = new ArrayList<>();
        ads.AdSdk.getUserSession().registerSessionListener(new UserSession.AuthCallback() {
            @Override
            public void onUserLoaded(UserInfo user, String name) {
                signedIn.add(user.getId());
            }

            @Override
            public void onAuthError(String error) {
                signedIn.add("error");
            }
        });
        await(() -> !signedIn.isEmpty());
        assertEquals("[local-user]", signedIn.toString());

        List<String> answers = new ArrayList<>();
        new HttpRequester().postForm("http://127.0.0.1:" + target.getAddress().getPort() + "/api", "{}", new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                answers.add(response);
            }

            @Override
            public void onError(int code, String msg, String errorBody) {
                answers.add("error " + code);
            }
        });
        await(() -> !answers.isEmpty());
        assertEquals("[{\"status\":0}]", answers.toString());
        assertEquals("application/json", headers.get("Accept"));
        assertEquals("the sign-in's token", ads.init.AdInitializer.getInstance().getToken(), headers.get("token"));
    }
}
