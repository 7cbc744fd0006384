package app.device2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import localserver.LocalServerRule;

/** ApiClient's asynchronous calls reach the SDK server of the setting; a refusal comes back as an error. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    private static void waitFor(AtomicReference<?> result, AtomicInteger errors) throws InterruptedException {
        for (int i = 0; i < 200 && result.get() == null && errors.get() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
}
