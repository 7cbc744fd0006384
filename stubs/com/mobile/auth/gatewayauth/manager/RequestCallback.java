// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth.manager;

/**
 * Result of a carrier request; the argument is the request's LoginToken.
 */
public interface RequestCallback {

    void onSuccess(Object result);

    void onError(Object result);
}
