/*
 * Deferred task that reports a token failure through the proxy's onTokenFailureRetry. It passes an
 * empty app id and secret, puts ParamUtils.buildParams of two empty strings in the third slot, and
 * then writes an empty error log entry.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;
import com.mobile.auth.gatewayauth.utils.ParamUtils;

public class PhoneNumberAuthHelperProxy$9 implements Runnable {
    public final PhoneNumberAuthHelperProxy this$0;
    public final String val$tag;
    public final TokenResultListener val$listener;
    public final ResultCodeProcessor val$processor;
    public final MonitorStruct val$monitor;
    public final String val$requestId;

    public PhoneNumberAuthHelperProxy$9(PhoneNumberAuthHelperProxy proxy, String tag, TokenResultListener listener,
            ResultCodeProcessor processor, MonitorStruct monitor, String requestId) {
        this.this$0 = proxy;
        this.val$tag = tag;
        this.val$listener = listener;
        this.val$processor = processor;
        this.val$monitor = monitor;
        this.val$requestId = requestId;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // The failure is reported before the log call. If onTokenFailureRetry throws, logging
            // is skipped and the throwable goes to ExceptionProcessor.
            PhoneNumberAuthHelperProxy.onTokenFailureRetry(this.this$0, "", "", ParamUtils.buildParams("", ""), this.val$tag, this.val$listener, this.val$processor, this.val$monitor, this.val$requestId);
            PhoneNumberAuthHelperProxy.getLogger(this.this$0).error("");
        } catch (Throwable th) {
            try {
                ExceptionProcessor.processException(th);
            } catch (Throwable th2) {
                ExceptionProcessor.processException(th2);
            }
        }
    }
}
