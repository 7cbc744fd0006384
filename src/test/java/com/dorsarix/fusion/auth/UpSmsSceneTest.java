package com.dorsarix.fusion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorsarix.fusion.auth.net.UpSmsResponse;
import com.dorsarix.fusion.auth.tools.AppUtils;
import com.dorsarix.fusion.auth.upsms.DorsarixFusionUpSmsActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdSdk;
import ads.UserProfile;
import app.auth.AuthCallback;
import app.auth.FusionAuthHelper;
import localserver.DeviceAuthServer;
import localserver.LocalServerRule;

/**
 * Verification by up-SMS through the app's FusionAuthHelper: a scene whose node is the up-SMS node
 * opens the page, which shows the content and the number from the fusion-auth server; the user
 * confirms, the app server has the payload checked, and the scene passes only if the server
 * received the content.
 */
@RunWith(RobolectricTestRunner.class)
public class UpSmsSceneTest {
    private static final String TEMPLATE = "100003";
    private static final String PHONE = "13800138000";

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Before
    public void startServer() throws Exception {
        DeviceAuthServer.reset();
        AdSdk.initDefault(RuntimeEnvironment.getApplication(), new UserProfile.UserProfileBuilder().withName("local").build());
        // The scene's configuration as the SDK stores it for the local server's scheme: one up-SMS node.
        AppUtils.saveSceneConfig(RuntimeEnvironment.getApplication(),
                "{\"nodeMaps\":{\"up\":{\"nodeTemplateId\":" + FusionAuthProxy.NODE_UP_SMS + ",\"validTime\":5}},"
                        + "\"nodeRouteConfig\":{}}", "local", Integer.parseInt(TEMPLATE), 1, true);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Opens the page, sends the content (or not) and confirms; what the app was told. */
    private static Boolean confirm(boolean sent) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicReference<Boolean> told = new AtomicReference<>();
        FusionAuthHelper.startVerification(host, TEMPLATE, new AuthCallback() {
            @Override
            public boolean onCancel() {
                told.set(false);
                return true;
            }

            @Override
            public void onError(String error) {
                told.set(false);
            }

            @Override
            public void onFallback(String finalError) {
                told.set(false);
            }

            @Override
            public void onSuccess(String token) {
                told.set(true);
            }

            @Override
            public boolean isRetryable() {
                return false;
            }
        });
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            idle();
            started = shadowOf(host.getApplication()).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(DorsarixFusionUpSmsActivity.class.getName(), started.getComponent().getClassName());

        DorsarixFusionUpSmsActivity page = Robolectric.buildActivity(DorsarixFusionUpSmsActivity.class, started).setup().get();
        idle();
        assertEquals(DeviceAuthServer.UP_SMS_NUMBER, page.numberText.getText().toString());
        String content = page.contentText.getText().toString();
        assertTrue(content, content.matches("\\d{6}"));

        if (sent) {
            assertTrue(DeviceAuthServer.receiveUpSms(PHONE, DeviceAuthServer.UP_SMS_NUMBER, content));
        }
        page.hadSendSmsText.performClick();
        for (int i = 0; i < 300 && told.get() == null; i++) {
            idle();
        }
        assertTrue("the page closes with the verdict", page.isFinishing());
        return told.get();
    }

    @Test
    public void sentContentPassesAndUnsentIsRefused() throws Exception {
        assertEquals(Boolean.TRUE, confirm(true));
        assertEquals(Boolean.FALSE, confirm(false));
    }

    @Test
    public void aSuccessWithoutModelClosesThePage() {
        DorsarixFusionUpSmsActivity page = Robolectric.buildActivity(DorsarixFusionUpSmsActivity.class).get();
        UpSmsResponse response = new UpSmsResponse();
        response.setSuccess(true);
        page.handleResponse(response, null);
        assertTrue(page.isFinishing());
    }
}
