package com.dorsarix.fusion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import cn.zenbedex.android.DeviceAuthTestSupport;
import com.dorsarix.fusion.auth.error.DorsarixFusionEvent;
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import localserver.DeviceAuthServer;

@RunWith(RobolectricTestRunner.class)
public class FusionSmsCodeTest {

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

    private static DorsarixFusionAuthToken token(long expiresAt) throws Exception {
        JSONObject json = new JSONObject()
                .put("stsToken", "sts-1").put("bizToken", "biz-1")
                .put("accessKeyId", "key-1").put("accessKeySecret", "secret-1")
                .put("expiredTime", expiresAt);
        DorsarixFusionAuthToken token = new DorsarixFusionAuthToken();
        token.setAuthToken(Base64.encodeToString(json.toString().getBytes("UTF-8"), Base64.NO_WRAP));
        return token;
    }

    /**
     * Starts a business with the token and waits until the token check has answered.
     */
    private DorsarixFusionBusiness startBusiness(DorsarixFusionAuthToken token, RecordingCallBack callBack) throws Exception {
        DorsarixFusionBusiness business = new DorsarixFusionBusiness();
        business.initWithToken(context, "scheme-1", token);
        business.setDorsarixFusionAuthCallBack(callBack);
        assertTrue("token check answered", callBack.tokenChecked.await(10, TimeUnit.SECONDS));
        return business;
    }

    @Test
    public void sceneWithoutConfigurationOpensTheSmsPageAndEndsWhenTheUserIsAccepted() throws Exception {
        RecordingCallBack callBack = new RecordingCallBack();
        DorsarixFusionBusiness business = startBusiness(token(System.currentTimeMillis() + 3600_000L), callBack);
        business.startSceneWithTemplateId(context, "100002", null);
        android.content.Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(com.dorsarix.fusion.auth.smsauth.FusionSmsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(com.dorsarix.fusion.auth.FusionAuthProxy.DEFAULT_SMS_NODE, started.getStringExtra("customId"));
        assertEquals("100002", business.getCurrentTemplateId());

        business.continueSceneWithTemplateId("100002", true);
        assertEquals("0", callBack.templateFinish.get().getErrorCode());
    }

    @Test
    public void refusedNodeWithNoFallbackEndsTheScene() throws Exception {
        RecordingCallBack callBack = new RecordingCallBack();
        DorsarixFusionBusiness business = startBusiness(token(System.currentTimeMillis() + 3600_000L), callBack);
        business.startSceneWithTemplateId(context, "100002", null);
        business.continueSceneWithTemplateId("100002", false);
        assertEquals("100001", callBack.templateFinish.get().getErrorCode());
    }

    @Test
    public void tokenAboutToExpireIsRefusedLocally() throws Exception {
        RecordingCallBack callBack = new RecordingCallBack();
        // Two minutes left is inside the five-minute margin.
        startBusiness(token(System.currentTimeMillis() + 120_000L), callBack);
        assertFalse(callBack.tokenOk);
        assertEquals("300006", callBack.tokenFailure.get().getErrorCode());
    }

    @Test
    public void sceneDoesNotStartWithoutAVerifiedToken() throws Exception {
        RecordingCallBack callBack = new RecordingCallBack();
        DorsarixFusionBusiness business = startBusiness(token(System.currentTimeMillis() + 120_000L), callBack);
        business.startSceneWithTemplateId(context, "100001", null);
        assertEquals("300003", callBack.templateFinish.get().getErrorCode());
    }

    @Test
    public void tokenWithoutCredentialsIsRefused() throws Exception {
        JSONObject json = new JSONObject().put("bizToken", "biz-1").put("expiredTime", System.currentTimeMillis() + 3600_000L);
        DorsarixFusionAuthToken token = new DorsarixFusionAuthToken();
        token.setAuthToken(Base64.encodeToString(json.toString().getBytes("UTF-8"), Base64.NO_WRAP));
        RecordingCallBack callBack = new RecordingCallBack();
        startBusiness(token, callBack);
        assertFalse(callBack.tokenOk);
        assertEquals("300003", callBack.tokenFailure.get().getErrorCode());
    }

    static class RecordingCallBack implements DorsarixFusionAuthCallBack {
        final CountDownLatch tokenChecked = new CountDownLatch(1);
        volatile boolean tokenOk;
        final AtomicReference<DorsarixFusionEvent> tokenFailure = new AtomicReference<>();
        final AtomicReference<DorsarixFusionEvent> templateFinish = new AtomicReference<>();

        @Override
        public DorsarixFusionAuthToken onSDKTokenUpdate() {
            return null;
        }

        @Override
        public void onSDKTokenAuthSuccess() {
            tokenOk = true;
            tokenChecked.countDown();
        }

        @Override
        public void onSDKTokenAuthFailure(DorsarixFusionAuthToken token, DorsarixFusionEvent event) {
            tokenFailure.set(event);
            tokenChecked.countDown();
        }

        @Override
        public String onGetPhoneNumberForVerification(String sceneId, DorsarixFusionEvent event) {
            return null;
        }

        @Override
        public void onTemplateFinish(DorsarixFusionEvent event) {
            templateFinish.set(event);
        }

        @Override
        public void onHalfWayVerifySuccess(String sceneId, String verifyToken, DorsarixFusionEvent event, HalfWayVerifyResult result) {
        }

        @Override
        public void onVerifySuccess(String sceneId, String verifyToken, DorsarixFusionEvent event) {
        }

        @Override
        public void onVerifyFailed(DorsarixFusionEvent event, String desp) {
        }

        @Override
        public void onVerifyInterrupt(DorsarixFusionEvent event) {
        }

        @Override
        public void onAuthEvent(DorsarixFusionEvent event) {
        }
    }
}
