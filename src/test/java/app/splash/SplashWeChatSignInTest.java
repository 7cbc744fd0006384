package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.sdk.config.AppConfig;
import localserver.LocalServerRule;
import platform.sdk.core.wxapi.WXEntryActivity;
import vch.qqf.common_library.base.CommonSplashActivity;
import vch.qqf.image.R;

/** From the start, the splash's WeChat button signs in through WeChat when it is installed, and the server binds it. */
@RunWith(RobolectricTestRunner.class)
public class SplashWeChatSignInTest {
    private static final String WECHAT = "com.tencent.mm";

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void theWeChatButtonSignsInThroughWeChatAndTheServerBindsIt() throws Exception {
        // WeChat installed, signed as the WeChat SDK checks.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = WECHAT;
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Activity splash = startSplash();
        assertEquals(0, wechatBound());

        splash.findViewById(R.id.btn_wx_login).performClick();
        Intent request = nextStartedIn(WECHAT);
        assertEquals("snsapi_userinfo", new SendAuth.Req(request.getExtras()).scope);

        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "wechat-code";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(answer);
        waitFor(() -> AppConfig.getInstance().getLoginState() == 3);
        assertEquals(1, wechatBound());
    }

    @Test
    public void withoutWeChatTheButtonStopsAtTheInstalledCheck() throws Exception {
        startSplash().findViewById(R.id.btn_wx_login).performClick();
        assertNull(nextStartedIn(WECHAT));
        // the sign-in the start made stays, and a later tap is not taken for one still running
        assertEquals(3, AppConfig.getInstance().getLoginState());
    }

    /** The splash of the start, its terms agreed, once it has loaded the config with the WeChat app id. */
    private Activity startSplash() throws Exception {
        AppConfig.getInstance().setLoginState((byte) 0); // a new start: the test before may have left a sign-in
        Activity splash = Robolectric.buildActivity(CommonSplashActivity.class).setup().get();
        Intent terms = shadowOf(splash).getNextStartedActivityForResult().intent;
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, terms).setup().get();
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(terms, shadowOf(privacy).getResultCode(), null);
        waitFor(() -> AppConfig.getInstance().getLoginState() == 3 && !AppConfig.getInstance().getToken(splash).isEmpty());
        return splash;
    }

    /** The next activity started for the package; null when none is. */
    private static Intent nextStartedIn(String pkg) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && pkg.equals(next.getComponent().getPackageName())) {
                return next;
            }
        }
        return null;
    }

    /** The withdrawal's binding check on the server: 1 when WeChat is bound. */
    private int wechatBound() throws Exception {
        try (InputStream in = new URL(server.getBaseUrl() + "withdraw/Withdraw/IsBindWechat").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").get("wechat").getAsInt();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
