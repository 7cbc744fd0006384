package com.dorsarix.fusion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.dorsarix.fusion.auth.smsauth.FusionSmsActivity;
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;
import com.dorsarix.fusion.auth.tools.cache.SharedPreferencesHelper;

import java.util.Base64;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.zenbedex.android.DeviceAuthTestSupport;
import localserver.DeviceAuthServer;

/**
 * The config store hands a scene template's configuration only to a download signed with the
 * credentials the server issued: signed with another secret it is refused, nothing is stored, and
 * the scene runs its default SMS node instead of the configured one-click node.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneConfigDownloadTest {
    private static final String SCHEME = "local";
    private static final String TEMPLATE = "100001";

    private Context context;

    @BeforeClass
    public static void startServer() throws Exception {
        DeviceAuthTestSupport.startAsSdkServer();
    }

    @AfterClass
    public static void stopServer() {
        DeviceAuthTestSupport.stop();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DeviceAuthServer.reset();
    }

    @Test
    public void aDownloadWithABadSignatureIsRefusedAndTheSceneFallsBackToSms() throws Exception {
        JSONObject credentials = new JSONObject(new String(Base64.getDecoder().decode(DeviceAuthServer.issueSdkToken(SCHEME)), "UTF-8"));
        credentials.put("accessKeySecret", "not-the-issued-secret");
        DorsarixFusionAuthToken token = new DorsarixFusionAuthToken();
        token.setAuthToken(Base64.getEncoder().encodeToString(credentials.toString().getBytes("UTF-8")));

        DorsarixFusionBusiness business = new DorsarixFusionBusiness();
        business.initWithToken(context, SCHEME, token);
        FusionSmsCodeTest.RecordingCallBack callBack = new FusionSmsCodeTest.RecordingCallBack();
        business.setDorsarixFusionAuthCallBack(callBack);
        assertTrue(callBack.tokenChecked.await(10, TimeUnit.SECONDS));
        assertTrue("the token itself passes", callBack.tokenOk);
        for (int i = 0; i < 250 && DeviceAuthServer.received("/dorsarix/config-store/").isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertFalse("the download was asked for and answered", DeviceAuthServer.received("/dorsarix/config-store/").isEmpty());
        Thread.sleep(200);
        assertEquals(0, SharedPreferencesHelper.getInt(context, SCHEME + "_" + TEMPLATE));

        business.startSceneWithTemplateId(context, TEMPLATE, null);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FusionSmsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(FusionAuthProxy.DEFAULT_SMS_NODE, started.getStringExtra("customId"));
    }
}
