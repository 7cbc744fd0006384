/*
 * Routes the outcome of a token request to the proxy through onTokenFailure on error and
 * notifyTokenSuccess on success. The two RequestCallback entry points cast their argument to
 * LoginToken and delegate to handleError or handleSuccess. These act only while the shared
 * RequestGuard is valid and record cache state on the shared MonitorStruct first. Every layer
 * catches Throwable.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.LoginToken;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

public class PhoneNumberAuthHelperProxy$8 implements RequestCallback {
    public final PhoneNumberAuthHelperProxy this$0;
    public final RequestGuard val$guard;
    public final MonitorStruct val$monitor;
    public final String val$tag;
    public final TokenResultListener val$listener;
    public final ResultCodeProcessor val$processor;
    public final String val$requestId;

    public PhoneNumberAuthHelperProxy$8(PhoneNumberAuthHelperProxy proxy, RequestGuard guard, MonitorStruct monitor, String tag,
            TokenResultListener listener, ResultCodeProcessor processor, String requestId) {
        this.this$0 = proxy;
        this.val$guard = guard;
        this.val$monitor = monitor;
        this.val$tag = tag;
        this.val$listener = listener;
        this.val$processor = processor;
        this.val$requestId = requestId;
    }

    /**
     * Sets the cache flag to "false" and stores the token's sign as carrier failure data. It then
     * passes the token's app id, app secret and salt to onTokenFailure. A null token throws at
     * getSign and is absorbed, so nothing is reported.
     */
    public void handleError(LoginToken loginToken) {
        try {
            if (this.val$guard.isValid()) {
                this.val$monitor.setCache("false");
                this.val$monitor.setCarrierFailedResultData(loginToken.getSign());
                PhoneNumberAuthHelperProxy.onTokenFailure(this.this$0, loginToken.getAppId(), loginToken.getAppSecret(), loginToken.getSalt(), this.val$tag, this.val$listener, this.val$processor, this.val$monitor, this.val$requestId);
            }
        } catch (Throwable e) {
            try {
                // If this call throws, the second processException call gets the new throwable; a
                // throw from that call leaves the method.
                ExceptionProcessor.processException(e);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
    }

    /**
     * The cache flag mirrors isAuthorized as text, so false becomes "false". The sign is then
     * passed to notifyTokenSuccess with a fixed true flag. An invalid guard drops the result with
     * no notice to the listener.
     */
    public void handleSuccess(LoginToken loginToken) {
        try {
            if (this.val$guard.isValid()) {
                this.val$monitor.setCache(String.valueOf(loginToken.isAuthorized()));
                PhoneNumberAuthHelperProxy.notifyTokenSuccess(this.this$0, true, this.val$tag, this.val$listener, this.val$processor, loginToken.getSign(), this.val$monitor, this.val$requestId);
            }
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
    }

    /**
     * A non-LoginToken argument makes the cast throw; it is caught here, so no handler runs.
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
