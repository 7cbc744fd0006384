/*
 * Receives an asynchronous request's result: a Response, or the failed request with its
 * HttpException.
 */
package com.elravo.sdk.common.net.request;

public interface Callback {
    void onResponse(Response response);

    void onFailure(HttpRequest request, HttpException exception);
}
