package com.elravo.sdk.business.exception;

import android.view.WindowManager;

import com.elravo.logger.excptionpolicy.AbsExceptionHandlePolicy;

/**
 * Swallows a BadTokenException of a dialog or window the SDK opened (download confirm, ad
 * dialogs) after its activity went away.
 */
public class ExceptionPolicyC extends AbsExceptionHandlePolicy {

    @Override
    public boolean handle(Thread t, Throwable e) {
        return true;
    }

    @Override
    public boolean shouldHandle(Thread t, Throwable e) {
        return e instanceof WindowManager.BadTokenException && ExceptionPolicies.thrownBySdk(e);
    }

    @Override
    public String policyName() {
        return "sdk-window-policy";
    }
}
