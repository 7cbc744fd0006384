package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import checkin.ApiEnvironment;
import localserver.LocalServer;

/** ApiClient's asynchronous calls reach the SDK server of the setting and answer on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        if (server != null) {
            server.stop();
        }
    }

    private static void waitFor(AtomicReference<?> result, AtomicInteger errors) throws InterruptedException {
        for (int i = 0; i < 200 && result.get() == null && errors.get() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void configRequestDeliversTheServerTimeOnTheMainThread() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        AtomicInteger errors = new AtomicInteger();
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        ApiClient.getInstance().request(new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                onMain.set(Looper.myLooper() == Looper.getMainLooper());
                answer.set(response);
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                errors.incrementAndGet();
            }
        });
        waitFor(answer, errors);
        assertNotNull(answer.get());
        assertTrue(onMain.get());
        JSONObject data = new JSONObject(answer.get()).getJSONObject("data");
        assertTrue(data.getLong("serverTime") > 0);
    }

    @Test
    public void aRefusedVerificationComesBackAsAnError() throws Exception {
        AtomicReference<Integer> status = new AtomicReference<>();
        AtomicInteger errors = new AtomicInteger();
        ApiClient.getInstance().verify("", new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                status.set(200);
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                status.set(code);
            }
        });
        waitFor(status, errors);
        assertEquals(Integer.valueOf(400), status.get());
    }

    @Test
    public void noServerMeansErrorMinusOne() throws Exception {
        server.stop();
        server = null;
        AtomicReference<Integer> status = new AtomicReference<>();
        AtomicInteger errors = new AtomicInteger();
        ApiClient.getInstance().fetchConfig(new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                status.set(200);
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                status.set(code);
            }
        });
        waitFor(status, errors);
        assertEquals(Integer.valueOf(-1), status.get());
    }
}
