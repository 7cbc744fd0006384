/*
 * Sends an IRequest either asynchronously, reporting to a listener, or synchronously, returning
 * the IResponse.
 */
package com.elravo.api.delegate;

public interface IHttpConnectDelegate {
    void sendRequest(IRequest request, HttpConnectListener listener);
    IResponse sendRequestSync(IRequest request);
}
