package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorsarix.fusion.auth.R;
import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthActivity;
import com.dorsarix.fusion.auth.smsauth.FusionSmsActivity;
import com.dorsarix.fusion.auth.tools.cache.SharedPreferencesHelper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.AdSdk;
import ads.UserProfile;
import app.sdk.config.AppConfig;
import localserver.DeviceAuthServer;
import localserver.LocalServer;
import localserver.LocalServerRule;
import membership.MembershipManager;
import vch.qqf.common_library.setting.SettingFragment;

/**
 * Phone login (settings page: MembershipManager -> FusionAuthHelper): the app server's token
 * passes the fusion SDK's check, the scene opens its one-click page, which on a phone without a
 * SIM card gets no token, so the scene goes on to the SMS page; there the user enters the number,
 * asks for a code and types the one the SMS stand-in sent into the code boxes, and the app server
 * checks it: the right one logs in (the settings page then names the user by the number's last
 * four digits), a wrong one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FusionAuthHelperTest {
    private static final String PHONE = "13800138000";

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Before
    public void startServer() throws Exception {
        DeviceAuthServer.reset();
        // the SDK start hands the SDK the (not yet signed-in) user
        AdSdk.initDefault(RuntimeEnvironment.getApplication(), new UserProfile.UserProfileBuilder().withName("local").build());
    }

    /** What the login told the settings page. */
    static class Outcome implements MembershipManager.LoginCallback {
        final AtomicReference<Boolean> told = new AtomicReference<>();

        @Override
        public void onResult(boolean success) {
            told.set(success);
        }
    }

    static Intent waitForStart(Activity activity, Outcome outcome) throws InterruptedException {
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

    /** The name row of the settings page shown now, with the device signed in by the SDK start. */
    static String settingsRow() {
        AppConfig.getInstance().setLoginState((byte) 3);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SettingFragment.newInstance()).commitNow();
        return ((TextView) host.findViewById(vch.qqf.common_library.R.id.tv_user_name)).getText().toString();
    }

    /** Waits (running the page's main-thread work) until the condition holds. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** Opens the SMS page the login starts, enters the number and agrees to the terms. */
    private static FusionSmsActivity openSmsPage(Outcome outcome, String number) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent started = startLogin(activity, outcome);
        assertEquals(FusionSmsActivity.class.getName(), started.getComponent().getClassName());
        FusionSmsActivity page = Robolectric.buildActivity(FusionSmsActivity.class, started).setup().get();
        ((EditText) page.findViewById(R.id.fusion_getsms_inputnum)).setText(number);
        page.findViewById(R.id.fusion_getsms_privacycb).performClick();
        return page;
    }

    /** Asks the SMS page for a code, types the right or a wrong one into its boxes and submits. */
    private static Boolean submit(boolean rightCode) throws Exception {
        Outcome outcome = new Outcome();
        FusionSmsActivity page = openSmsPage(outcome, PHONE);
        page.findViewById(R.id.fusion_getsms_requestcode).performClick();
        assertTrue("code boxes shown", await(() -> page.findViewById(R.id.fusion_getsms_verifyrl).getVisibility() == View.VISIBLE));
        String code = DeviceAuthServer.lastCodeSentTo(PHONE);
        String entered = rightCode ? code : (code.equals("000000") ? "111111" : "000000");
        int[] boxes = {R.id.fusion_sendsms_firstnum, R.id.fusion_sendsms_secondnum, R.id.fusion_sendsms_thridnum,
                R.id.fusion_sendsms_fournum, R.id.fusion_sendsms_fivthnum, R.id.fusion_sendsms_sixthnum};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) page.findViewById(boxes[i])).setText(entered.substring(i, i + 1));
        }
        page.findViewById(R.id.fusion_sendsmscode).performClick();
        await(() -> outcome.told.get() != null && page.isFinishing());
        assertTrue("the page closes with the result", page.isFinishing());
        return outcome.told.get();
    }

    @Test
    public void theRightSmsCodeLogsIn() throws Exception {
        assertEquals(Boolean.TRUE, submit(true));
        assertEquals("用户" + PHONE.substring(7), settingsRow());
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        assertEquals(Boolean.FALSE, submit(false));
    }

    @Test
    public void withoutLaunchParamsTheLoginIsToldItFailed() throws Exception {
        System.setProperty(LocalServer.SERVER_PROPERTY, "http://127.0.0.1:9/");
        Outcome outcome = new Outcome();
        MembershipManager.getInstance().login(Robolectric.buildActivity(Activity.class).setup().get(), outcome);
        assertTrue("the login is told", await(() -> outcome.told.get() != null));
        assertEquals(Boolean.FALSE, outcome.told.get());
    }

    @Test
    public void aShortNumberIsRefusedBeforeAnyCodeIsSent() throws Exception {
        String shortNumber = PHONE.substring(0, 10);
        FusionSmsActivity page = openSmsPage(new Outcome(), shortNumber);
        page.findViewById(R.id.fusion_getsms_requestcode).performClick();
        assertEquals("请检测输入手机号码是否正确", ShadowToast.getTextOfLatestToast());
        assertNull(DeviceAuthServer.lastCodeSentTo(shortNumber));
    }
}
