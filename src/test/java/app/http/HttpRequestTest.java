package app.http;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.util.ApiUrls;

import localserver.LocalServerRule;

/** The app's own HttpRequest against the local server: answers its parser takes, and refusals. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    /** Runs the request; the parsed model, or "error: message" when the app's error path ran. */
    private static Object run(HttpRequest request) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                result.set(model == null ? "empty" : model);
            }

            @Override
            public void onError(String message) {
                result.set("error: " + message);
            }
        });
        for (int i = 0; i < 300 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void payOptionsComeBackAsTheModel() throws Exception {
        Object result = run(HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/pay/pay-options"));
        assertTrue(String.valueOf(result), result instanceof JSONObject);
        assertTrue(((JSONObject) result).length() > 0);
    }

    @Test
    public void aWithdrawalPastTheBalanceGoesToTheErrorPath() throws Exception {
        Object result = run(HttpRequest.postRequest(ApiUrls.getWithdrawApiUrl(), "Withdraw/Withdraw2")
                .addParam("coin", 100000000L).addParam("drawtype", 1));
        assertNotNull(result);
        assertTrue(String.valueOf(result), String.valueOf(result).startsWith("error: "));
    }
}
