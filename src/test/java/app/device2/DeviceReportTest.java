package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import checkin.ApiEnvironment;
import localserver.LocalServer;
import sdk.ad.core.data.model.AdConfigResponse;

/**
 * The start-up's device report (ads/init/AdInitializer.reportOaid): ApiClient.submit sends the
 * device info to the local server, whose answer parses into the ad config the start-up reads.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop();
    }

    private static AtomicReference<Object> submit(Object deviceInfo) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        ApiClient.getInstance().submit(deviceInfo, new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                result.set(response);
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                result.set(code);
            }
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void deviceReportIsAnsweredWithTheAdConfig() throws Exception {
        Map<String, String> device = new HashMap<>();
        device.put("oaid", "test-oaid");
        Object answer = submit(device).get();
        AdConfigResponse response = new Gson().fromJson((String) answer, AdConfigResponse.class);
        assertEquals(0, response.getStatus());
        AdConfigResponse.AdConfigModel model = response.getModel();
        assertNotNull(model);
        assertEquals(0, model.getOff());
        assertEquals("local-custom-reward", model.getPlatform().get(0).getReward());
    }

    @Test
    public void anEmptyDeviceReportIsRefused() throws Exception {
        assertEquals(400, submit(new Object()).get());
    }
}
