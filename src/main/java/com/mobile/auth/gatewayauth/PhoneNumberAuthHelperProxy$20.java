/*
 * Deferred task that reports a failure to a captured RequestCallback by calling its onError with a
 * LoginToken created from two empty strings.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.LoginToken;

public class PhoneNumberAuthHelperProxy$20 implements Runnable {
    public final PhoneNumberAuthHelperProxy this$0;
    public final RequestCallback val$callback;

    public PhoneNumberAuthHelperProxy$20(PhoneNumberAuthHelperProxy proxy, RequestCallback callback) {
        this.this$0 = proxy;
        this.val$callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // Any throwable from this call, including one caused by a null callback, goes to
            // ExceptionProcessor instead of escaping run.
            this.val$callback.onError(LoginToken.create("", ""));
        } catch (Throwable th) {
            try {
                ExceptionProcessor.processException(th);
            } catch (Throwable th2) {
                ExceptionProcessor.processException(th2);
            }
        }
    }
}
