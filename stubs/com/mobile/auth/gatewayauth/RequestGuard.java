// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth;

/**
 * Lets one request's result through until it is cancelled (the page was closed or a newer
 * request started).
 */
public class RequestGuard {

    private volatile boolean valid = true;

    public boolean isValid() {
        return valid;
    }

    public void cancel() {
        valid = false;
    }
}
