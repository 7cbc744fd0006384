package com.elravo.sdk.business.exception;

/**
 * Shared checks of the SDK's exception policies.
 */
final class ExceptionPolicies {

    private ExceptionPolicies() {
    }

    /** True when a frame of the throwable (or of a cause) is in the SDK's code. */
    static boolean thrownBySdk(Throwable e) {
        Throwable current = e;
        int depth = 0;
        while (current != null && depth < 10) {
            for (StackTraceElement element : current.getStackTrace()) {
                if (element.getClassName().startsWith("com.elravo.")) {
                    return true;
                }
            }
            current = current.getCause();
            depth++;
        }
        return false;
    }
}
