package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthActivity;
import com.dorsarix.fusion.auth.tools.cache.SharedPreferencesHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdSdk;
import ads.UserProfile;
import localserver.DeviceAuthServer;
import localserver.LocalServerRule;
import membership.MembershipManager;

/**
 * Carrier one-click login from the settings page: the fusion-auth server names the login
 * template's latest configuration, the SDK downloads it signed with its token's credentials, the
 * scene starts its one-click node, the carrier stand-in's token goes to the app server, which has
 * it checked, and the user is logged in under the number of the SIM card.
 */
@RunWith(RobolectricTestRunner.class)
public class OneClickLoginTest {
    /** MembershipManager's login template and the scheme the local app server hands out. */
    private static final String TEMPLATE = "100001";
    private static final String SCHEME = "local";

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    private Context context;

    @Before
    public void startServer() throws Exception {
        DeviceAuthServer.reset();
        context = RuntimeEnvironment.getApplication();
        AdSdk.initDefault(RuntimeEnvironment.getApplication(), new UserProfile.UserProfileBuilder().withName("local").build());
    }

    private boolean configSaved() {
        return SharedPreferencesHelper.getInt(context, SCHEME + "_" + TEMPLATE) > 0;
    }

    @Test
    public void oneClickLoginLogsIn() throws Exception {
        shadowOf(context.getSystemService(TelephonyManager.class)).setLine1Number("13912345678");
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        FusionAuthHelperTest.Outcome outcome = new FusionAuthHelperTest.Outcome();
        MembershipManager.getInstance().login(settings, outcome);
        // the scene starts 500 ms (main-thread time) after the token check: the download is done first
        for (int i = 0; i < 500 && !configSaved(); i++) {
            Thread.sleep(20);
        }
        assertTrue("the template's configuration is downloaded", configSaved());

        Intent page = FusionAuthHelperTest.waitForStart(settings, outcome);
        assertNotNull(page);
        assertEquals(FusionNumberAuthActivity.class.getName(), page.getComponent().getClassName());
        FusionNumberAuthActivity oneClick = Robolectric.buildActivity(FusionNumberAuthActivity.class, page).setup().get();
        for (int i = 0; i < 300 && outcome.told.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(Boolean.TRUE, outcome.told.get());
        assertTrue("the one-click page closes", oneClick.isFinishing());
        assertEquals("用户5678", FusionAuthHelperTest.settingsRow());
    }

    @Test
    public void anUnreadableTokenClosesThePage() {
        FusionNumberAuthActivity page = Robolectric.buildActivity(FusionNumberAuthActivity.class).get();
        page.initAuth("local");
        DorsarixFusionSceneUtil.getInstance().setHasExit(false);
        page.tokenListener.onTokenSuccess("not json");
        assertTrue(page.isFinishing());
    }
}
