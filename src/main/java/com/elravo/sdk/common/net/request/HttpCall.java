/*
 * Sends an IRequest through an IHttpConnectDelegate from the global config when one is set, and
 * otherwise through an internal HttpClient after converting it with RequestAdapter. newCall must
 * be called once to attach the request; after that, execute returns a Response synchronously or
 * enqueue delivers the result to a Callback. Delegate results arrive through the
 * HttpConnectListener methods, which turn them back into a Response or an HttpException before
 * notifying the callback.
 */
package com.elravo.sdk.common.net.request;

import androidx.annotation.Nullable;

import com.elravo.api.GlobalConfig;
import com.elravo.api.delegate.HttpConnectListener;
import com.elravo.api.delegate.IHttpConnectDelegate;
import com.elravo.api.delegate.IRequest;
import com.elravo.api.delegate.IResponse;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.common.net.util.UserAgentUtil;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

public class HttpCall implements HttpConnectListener {

    private @Nullable Callback callback;

    @Nullable
    private IRequest request;

    private HttpClient client;

    /**
     * 同步请求网络
     */
    @Nullable
    private Response runSync() {
        // Without a request from newCall there is nothing to send, so the result is null.
        if (request == null) {
            return null;
        }

        IHttpConnectDelegate delegate = AdEngine.getGlobalConfig().getHttpConnector();
        if (delegate != null) {
            addUserAgent(request);
            return RequestAdapter.toResponse(delegate.sendRequestSync(request), RequestAdapter.toRequest(request));
        }

        addUserAgent(request);
        return getClient().newCall(RequestAdapter.toRequest(request)).executeSync();
    }

    /**
     * 异步请求
     */
    private void runAsync() {
        if (request == null) {
            return;
        }

        final IHttpConnectDelegate iHttpConnector = AdEngine.getGlobalConfig().getHttpConnector();
        if (iHttpConnector != null) {
            addUserAgent(request);
            iHttpConnector.sendRequest(request, this);
        } else {
            // The internal path hands the callback straight to RealCall, so the listener methods
            // below are not involved.
            getClient().newCall(RequestAdapter.toRequest(request)).enqueue(callback);
        }
    }

    private HttpClient getClient() {
        if (client == null) {
            client = new HttpClient();
        }
        return client;
    }

    @Override
    public void onConnectFail(final int code, final String message) {
        // On the main thread the notification is deferred through ThreadUtil.post instead of
        // running inline; on any other thread it runs at once.
        if (ThreadUtil.isMainThread()) {
            ThreadUtil.post(new Runnable() {
                @Override
                public void run() {
                    notifyFailure(code, message);
                }
            });
        } else {
            notifyFailure(code, message);
        }
    }

    @Override
    public void onConnectResponse(final IResponse response) {
        if (ThreadUtil.isMainThread()) {
            ThreadUtil.post(new Runnable() {
                @Override
                public void run() {
                    notifyResponse(response);
                }
            });
        } else {
            notifyResponse(response);
        }
    }

    public HttpCall newCall(IRequest request) {
        // Each HttpCall carries one request; a second newCall throws.
        if (this.request != null) {
            throw new IllegalStateException("newCall duplicated");
        }

        this.request = request;
        return this;
    }

    private void addUserAgent(IRequest request) {
        // An existing User-Agent header is kept; otherwise the configured value is used, or the
        // default when the config is missing or its value is empty.
        if (request.getHeader("User-Agent") == null) {
            GlobalConfig config = AdEngine.getGlobalConfig();
            String userAgent = config != null ? config.getUa() : "";
            if (StringUtils2.isEmpty(userAgent)) {
                userAgent = UserAgentUtil.getDefaultUserAgent();
            }
            request.setHeader("User-Agent", userAgent);
        }
    }

    @Nullable
    public Response execute() {
        return runSync();
    }

    public void enqueue(Callback callback) {
        this.callback = callback;
        runAsync();
    }

    private void notifyResponse(IResponse response) {
        if (callback != null && request != null) {
            callback.onResponse(RequestAdapter.toResponse(response, RequestAdapter.toRequest(request)));
        }
    }

    private void notifyFailure(int code, String message) {
        if (callback != null) {
            callback.onFailure(RequestAdapter.toRequest(request), new HttpException(code, message));
        }
    }
}
