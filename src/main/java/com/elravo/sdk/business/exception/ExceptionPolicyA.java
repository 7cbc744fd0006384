package com.elravo.sdk.business.exception;

import com.elravo.logger.excptionpolicy.AbsExceptionHandlePolicy;

/**
 * Swallows an exception thrown on one of the SDK's own worker threads ("noah-*") from the SDK's
 * code, so that an ad failure does not end the app.
 */
public class ExceptionPolicyA extends AbsExceptionHandlePolicy {

    @Override
    public boolean handle(Thread t, Throwable e) {
        return true;
    }

    @Override
    public boolean shouldHandle(Thread t, Throwable e) {
        return t.getName().startsWith("noah-") && ExceptionPolicies.thrownBySdk(e);
    }

    @Override
    public String policyName() {
        return "sdk-worker-policy";
    }
}
