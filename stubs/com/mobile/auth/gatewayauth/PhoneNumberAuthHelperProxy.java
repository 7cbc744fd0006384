// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.mobile.auth.gatewayauth.manager.base.LoginToken;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeConverter;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * Does the work behind PhoneNumberAuthHelper. There is no carrier here: the carrier check hands
 * back a token made from its input (the secret set by setAuthSDKInfo, a salt of it and the number
 * of the SIM card), and the results reach the listener the way the SDK's own callbacks deliver them.
 */
public class PhoneNumberAuthHelperProxy {

    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_ERROR_NO_SECRET = "600017";
    public static final String CODE_ENV_AVAILABLE = "600024";
    public static final String CODE_ERROR_NO_SIM = "600007";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ResultCodeProcessor processor = new ResultCodeConverter();
    private final Logger logger = new Logger();
    private TokenResultListener listener;
    private String secret;
    private String phoneNumber;
    private RequestGuard guard;

    public PhoneNumberAuthHelperProxy(Context context, TokenResultListener listener) {
        this.listener = listener;
    }

    public void setListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getSecret() {
        return secret;
    }

    public void cachePhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void cancel() {
        if (guard != null) {
            guard.cancel();
        }
    }

    /**
     * One-click login needs a SIM card: the carrier tells the number of its own SIM.
     */
    public static boolean simReady(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * The token request of a device without a SIM card: 600007, posted.
     */
    public void failNoSim() {
        cancel();
        final String requestId = java.util.UUID.randomUUID().toString();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    TokenRet ret = new TokenRet();
                    ret.setCode(CODE_ERROR_NO_SIM);
                    ret.setMsg("no SIM card");
                    ret.setRequestId(requestId);
                    listener.onTokenFailed(ret.toJsonString());
                }
            }
        });
    }

    /**
     * The environment check, posted: with a secret, 600024 (one-click login can run); without
     * one, the failure a token request would have.
     */
    public void checkEnv() {
        final String requestId = java.util.UUID.randomUUID().toString();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(secret)) {
                    onTokenFailure(PhoneNumberAuthHelperProxy.this, "", "", "", "checkEnv", listener, processor, new MonitorStruct(), requestId);
                } else if (listener != null) {
                    TokenRet ret = new TokenRet();
                    ret.setCode(CODE_ENV_AVAILABLE);
                    ret.setMsg("one-click login available");
                    ret.setRequestId(requestId);
                    listener.onTokenSuccess(ret.toJsonString());
                }
            }
        });
    }

    /**
     * The carrier check: with a secret, a token built from it and the cached number; without one, a failure.
     */
    public void getLoginToken(final String tag) {
        cancel();
        final RequestGuard current = new RequestGuard();
        guard = current;
        final MonitorStruct monitor = new MonitorStruct();
        final String requestId = java.util.UUID.randomUUID().toString();
        if (TextUtils.isEmpty(secret)) {
            mainHandler.post(new PhoneNumberAuthHelperProxy$7(this, tag, listener, processor, monitor, requestId));
            return;
        }
        final LoginToken token = LoginToken.create(secret, secret);
        token.setSign(Base64.encodeToString((secret + ":" + token.getSalt() + ":" + (phoneNumber == null ? "" : phoneNumber)).getBytes(), Base64.NO_WRAP));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                new PhoneNumberAuthHelperProxy$10(PhoneNumberAuthHelperProxy.this, current, monitor, tag, processor, listener, requestId)
                        .onSuccess(token);
            }
        });
    }

    public static Logger getLogger(PhoneNumberAuthHelperProxy proxy) {
        return proxy.logger;
    }

    public static void onTokenFailure(PhoneNumberAuthHelperProxy proxy, String appId, String appSecret, String salt, String tag,
            TokenResultListener listener, ResultCodeProcessor processor, MonitorStruct monitor, String requestId) {
        TokenRet ret = processor.convertErrorInfo(CODE_ERROR_NO_SECRET, "no secret set", "");
        if (ret == null) {
            ret = new TokenRet();
            ret.setCode(CODE_ERROR_NO_SECRET);
        }
        ret.setRequestId(requestId);
        ret.setCarrierFailedResultData(monitor.getCarrierFailedResultData());
        if (listener != null) {
            listener.onTokenFailed(ret.toJsonString());
        }
    }

    public static void onTokenFailureRetry(PhoneNumberAuthHelperProxy proxy, String appId, String appSecret, String salt, String tag,
            TokenResultListener listener, ResultCodeProcessor processor, MonitorStruct monitor, String requestId) {
        onTokenFailure(proxy, appId, appSecret, salt, tag, listener, processor, monitor, requestId);
    }

    public static void dispatchTokenSuccess(PhoneNumberAuthHelperProxy proxy, boolean fromCarrier, String tag, ResultCodeProcessor processor,
            MonitorStruct monitor, String sign, TokenResultListener listener, String requestId) {
        notifyTokenSuccess(proxy, fromCarrier, tag, listener, processor, sign, monitor, requestId);
    }

    /**
     * As the SDK does: first "page shown" (600001), then the token (600000).
     */
    public static void notifyTokenSuccess(PhoneNumberAuthHelperProxy proxy, boolean fromCarrier, String tag, TokenResultListener listener,
            ResultCodeProcessor processor, String sign, MonitorStruct monitor, String requestId) {
        if (listener == null) {
            return;
        }
        TokenRet shown = new TokenRet();
        shown.setCode(CODE_START_AUTHPAGE_SUCCESS);
        shown.setMsg("auth page shown");
        shown.setRequestId(requestId);
        listener.onTokenSuccess(shown.toJsonString());
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_SUCCESS);
        ret.setMsg("token issued");
        ret.setToken(sign);
        ret.setRequestId(requestId);
        listener.onTokenSuccess(ret.toJsonString());
    }

    public static class Logger {
        public void error(String... messages) {
            Log.e("PhoneNumberAuth", TextUtils.join(" ", messages));
        }
    }
}
