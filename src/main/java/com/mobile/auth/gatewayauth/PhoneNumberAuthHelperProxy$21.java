/*
 * Wraps a caller's RequestCallback for a phone-number lookup. Each result arrives as a LoginToken,
 * is checked against the shared RequestGuard and recorded on the MonitorStruct before it is passed
 * on. On failure the token itself is forwarded. On success only its LoginPhoneInfo is forwarded,
 * after the number has been put in the monitor and cached on the proxy. Results that arrive once
 * the guard is invalid are dropped.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.LoginToken;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.LoginPhoneInfo;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

public class PhoneNumberAuthHelperProxy$21 implements RequestCallback {
    public final PhoneNumberAuthHelperProxy this$0;
    public final RequestGuard val$guard;
    public final MonitorStruct val$monitor;
    public final ResultCodeProcessor val$processor;
    public final RequestCallback val$callback;

    public PhoneNumberAuthHelperProxy$21(PhoneNumberAuthHelperProxy proxy, RequestGuard guard, MonitorStruct monitor,
            ResultCodeProcessor processor, RequestCallback callback) {
        this.this$0 = proxy;
        this.val$guard = guard;
        this.val$monitor = monitor;
        this.val$processor = processor;
        this.val$callback = callback;
    }

    /**
     * Logs the token as JSON with the failure message before forwarding it, so the log entry
     * exists even if the wrapped callback's onError throws.
     */
    public void handleError(LoginToken loginToken) {
        try {
            if (this.val$guard.isValid()) {
                this.val$monitor.setCache("false");
                this.val$monitor.setCarrierFailedResultData(loginToken.getSign());
                PhoneNumberAuthHelperProxy.getLogger(this.this$0).error("justGetLoginPhone failed!", loginToken.toJsonString());
                this.val$callback.onError(loginToken);
            }
        } catch (Throwable th) {
            try {
                ExceptionProcessor.processException(th);
            } catch (Throwable th2) {
                ExceptionProcessor.processException(th2);
            }
        }
    }

    /**
     * The monitor and the proxy cache are updated before the callback runs, so a callback that
     * reads either one sees the new number.
     */
    public void handleSuccess(LoginToken loginToken) {
        try {
            if (this.val$guard.isValid()) {
                this.val$monitor.setCache(String.valueOf(loginToken.isAuthorized()));
                // A null phone info throws at getPhoneNumber. The catch absorbs it, so neither the
                // cache nor the callback is reached.
                LoginPhoneInfo phoneInfo = loginToken.getPhoneInfo();
                this.val$monitor.setPhoneNumber(phoneInfo.getPhoneNumber());
                this.this$0.cachePhoneNumber(phoneInfo.getPhoneNumber());
                // Records the processor's conversion of the code "8000" as the auth SDK code.
                this.val$monitor.setAuthSdkCode(this.val$processor.convertCode("8000"));
                this.val$callback.onSuccess(phoneInfo);
            }
        } catch (Throwable th) {
            try {
                ExceptionProcessor.processException(th);
            } catch (Throwable th2) {
                ExceptionProcessor.processException(th2);
            }
        }
    }

    /**
     * A non-LoginToken argument fails the cast. It is caught here, so the wrapped callback is
     * never told.
     */
    @Override // com.mobile.auth.gatewayauth.manager.RequestCallback
    public void onError(Object loginToken) {
        try {
            handleError((LoginToken) loginToken);
        } catch (Throwable th) {
            try {
                ExceptionProcessor.processException(th);
            } catch (Throwable th2) {
                ExceptionProcessor.processException(th2);
            }
        }
    }

    @Override // com.mobile.auth.gatewayauth.manager.RequestCallback
    public void onSuccess(Object loginToken) {
        try {
            handleSuccess((LoginToken) loginToken);
        } catch (Throwable th) {
            try {
                ExceptionProcessor.processException(th);
            } catch (Throwable th2) {
                ExceptionProcessor.processException(th2);
            }
        }
    }
}
