package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.dorsarix.fusion.auth.error.DorsarixFusionEvent;
import com.dorsarix.fusion.auth.error.DorsarixFusionEventUtil;
import com.dorsarix.fusion.auth.net.FusionRequestUtils;
import com.dorsarix.fusion.auth.net.SendVerifyRespone;
import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthActivity;
import com.dorsarix.fusion.auth.smsauth.FusionSmsActivity;
import com.dorsarix.fusion.auth.tools.cache.SharedPreferencesHelper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdLoader;
import ads.UserProfile;
import localserver.DeviceAuthServer;
import localserver.LocalServer;
import membership.MembershipManager;

/**
 * Phone login (settings page: MembershipManager -> FusionAuthHelper): the app server's token
 * passes the fusion SDK's check, the scene opens its one-click page, which on a phone without a
 * SIM card gets no token, so the scene goes on to the SMS page, and the code the SMS stand-in sent
 * is checked by the app server: the right one logs in, a wrong one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FusionAuthHelperTest {
    private static final String PHONE = "13800138000";

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(LocalServer.SERVER_PROPERTY, server.getBaseUrl());
        DeviceAuthServer.reset();
        // the SDK start hands the SDK the (not yet signed-in) user
        AdLoader.initDefault(RuntimeEnvironment.getApplication(), new UserProfile.UserProfileBuilder().withName("local").build());
    }

    @After
    public void stopServer() {
        System.clearProperty(LocalServer.SERVER_PROPERTY);
        server.stop();
    }

    /** What the login told the settings page. */
    static class Outcome implements MembershipManager.LoginCallback {
        final AtomicReference<Boolean> told = new AtomicReference<>();

        @Override
        public void onResult(boolean success) {
            told.set(success);
        }
    }

    private static Intent waitForStart(Activity activity, Outcome outcome) throws InterruptedException {
        for (int i = 0; i < 300 && outcome.told.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (started != null) {
                return started;
            }
        }
        return null;
    }

    /** Starts the login on a phone without a SIM card and returns the page the scene falls back to. */
    private static Intent startLogin(Activity activity, Outcome outcome) throws InterruptedException {
        shadowOf(activity.getApplication().getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        MembershipManager.getInstance().login(activity, outcome);
        // the scene starts 500 ms (main-thread time) after the token check, once its configuration is stored
        for (int i = 0; i < 500 && SharedPreferencesHelper.getInt(activity, "local_100001") == 0; i++) {
            Thread.sleep(20);
        }
        Intent oneClick = waitForStart(activity, outcome);
        assertNotNull("the scene opens a page, told: " + outcome.told.get(), oneClick);
        assertEquals(FusionNumberAuthActivity.class.getName(), oneClick.getComponent().getClassName());
        Robolectric.buildActivity(FusionNumberAuthActivity.class, oneClick).setup();
        Intent page = waitForStart(activity, outcome);
        assertNotNull("the scene goes on to a page, told: " + outcome.told.get(), page);
        return page;
    }

    @Test
    public void withoutASimCardTheLoginGoesOnToTheSmsPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent page = startLogin(activity, new Outcome());
        assertEquals(FusionSmsActivity.class.getName(), page.getComponent().getClassName());
    }

    /** Sends a code as the SMS page does, then submits the given code as its submit button does. */
    private static Boolean submit(boolean rightCode) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Outcome outcome = new Outcome();
        startLogin(activity, outcome);
        SendVerifyRespone sent = FusionRequestUtils.sendVerifyNumCode(activity, PHONE);
        assertTrue(sent.isSuccess());
        String code = DeviceAuthServer.lastCodeSentTo(PHONE);
        String entered = rightCode ? code : (code.equals("000000") ? "111111" : "000000");

        // The page's onCreate is native (not run here): its submit hands on this body.
        JSONObject body = new JSONObject().put("verifyCode", entered).put("phoneNumber", PHONE)
                .put("verifyToken", sent.getModel().getVerifyToken()).put("nodeId", "sms")
                .put("sceneTemplateId", "100001").put("platform", "Android").put("authType", 4);
        DorsarixFusionEvent submitted = new DorsarixFusionEvent.Builder().templatedId("100001").nodeId("sms")
                .errorCode("500013").errorMsg("提交验证码").create();
        DorsarixFusionEventUtil.createVerifySuccessEvent(PHONE, body.toString(), "DorsarixFusionNodeNameVerifyCodeAuth", submitted);
        for (int i = 0; i < 300 && outcome.told.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome.told.get();
    }

    @Test
    public void theRightSmsCodeLogsIn() throws Exception {
        assertEquals(Boolean.TRUE, submit(true));
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        assertEquals(Boolean.FALSE, submit(false));
    }
}
