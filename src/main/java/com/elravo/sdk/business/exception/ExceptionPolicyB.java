package com.elravo.sdk.business.exception;

import com.elravo.logger.excptionpolicy.AbsExceptionHandlePolicy;

/**
 * Swallows the finalizer watchdog's TimeoutException ("...finalize() timed out"), which the
 * platform raises for slow native cleanup (players, web views) and which the app cannot fix.
 */
public class ExceptionPolicyB extends AbsExceptionHandlePolicy {

    @Override
    public boolean handle(Thread t, Throwable e) {
        return true;
    }

    @Override
    public boolean shouldHandle(Thread t, Throwable e) {
        return "FinalizerWatchdogDaemon".equals(t.getName()) && e instanceof java.util.concurrent.TimeoutException;
    }

    @Override
    public String policyName() {
        return "finalizer-timeout-policy";
    }
}
