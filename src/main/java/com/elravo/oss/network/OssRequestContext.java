/*
 * Holds everything one OSS request needs as it moves through the network layer: the request model,
 * the HttpClient that sends it, the Android Context, and two callbacks. It is a plain mutable
 * holder with no checks, so any field may be null; the constructor fills request, client and
 * context, while both callbacks stay null until their setters run.
 */
package com.elravo.oss.network;

import android.content.Context;

import com.elravo.oss.callback.OssRequestCallback;
import com.elravo.oss.callback.OssResultCallback;
import com.elravo.oss.model.OssRequest;
import com.elravo.oss.model.OssResult;
import com.elravo.sdk.common.net.request.HttpClient;

public class OssRequestContext<Request extends OssRequest, Result extends OssResult> {

    private Context context;
    private Request request;
    private HttpClient netRequest;
    private OssRequestCallback<Request, Result> requestCallback;
    /**
     * Unlike requestCallback, this callback is not typed by the Request and Result parameters.
     */
    private OssResultCallback resultCallback;

    public OssRequestContext(HttpClient netRequest, Request request, Context context) {
        setNetRequest(netRequest);
        setRequest(request);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Request getRequest() {
        return request;
    }

    public HttpClient getNetRequest() {
        return netRequest;
    }

    public OssRequestCallback<Request, Result> getRequestCallback() {
        return requestCallback;
    }

    public OssResultCallback getResultCallback() {
        return resultCallback;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setNetRequest(HttpClient netRequest) {
        this.netRequest = netRequest;
    }

    public void setRequestCallback(OssRequestCallback<Request, Result> requestCallback) {
        this.requestCallback = requestCallback;
    }

    public void setResultCallback(OssResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

}
