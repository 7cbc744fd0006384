package platform.sdk.core.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.config.AppConfig;
import app.sdk.main.module.wechat.WxEntryActivity;
import checkin.ApiEnvironment;
import localserver.LocalServer;

/** WeChat's answers reach the callback activities under the names it calls; a sign-in answer signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
        // The splash's WeChat button has started a sign-in.
        AppConfig.getInstance().setLoginState((byte) 2);
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop();
    }

    private static SendAuth.Resp answer(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = errCode == BaseResp.ErrCode.ERR_OK ? "wechat-code" : null;
        return resp;
    }

    @Test
    public void grantedSignInExchangesTheCodeAndSignsIn() throws Exception {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        activity.onResp(answer(BaseResp.ErrCode.ERR_OK));
        for (int i = 0; i < 300 && !AppConfig.getInstance().isLoggedIn(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AppConfig.getInstance().isLoggedIn());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNamesWeChatCallsReachTheCallbackActivities() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        assertEquals(WXEntryActivity.class.getName(),
                pm.getActivityInfo(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"), 0).targetActivity);
        assertEquals(WxEntryActivity.class.getName(),
                pm.getActivityInfo(new ComponentName(pkg, pkg + ".wxapi.WXPayEntryActivity"), 0).targetActivity);
    }

    @Test
    public void payCallbackScreenWithoutWeChatApiCloses() {
        WxEntryActivity activity = Robolectric.buildActivity(WxEntryActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedSignInLetsTheUserTryAgain() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        activity.onResp(answer(BaseResp.ErrCode.ERR_AUTH_DENIED));
        assertEquals(0, AppConfig.getInstance().getLoginState());
        assertTrue(activity.isFinishing());
    }
}
