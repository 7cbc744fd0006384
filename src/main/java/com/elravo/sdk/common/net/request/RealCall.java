/*
 * Runs one HttpRequest through HttpEngine, following redirects, and reports the outcome. A call is
 * single-use: executeSync or enqueue marks it executed and hands it to the client's Dispatcher,
 * which later calls run on it. execute stores the response and either notifies the Callback set by
 * enqueue or, with no callback, rethrows the failure. cancel may come from another thread; it sets
 * the volatile flag checked by the redirect loop and tears down any current engine.
 */
package com.elravo.sdk.common.net.request;

import android.os.SystemClock;

import com.elravo.sdk.common.net.http.HttpEngine;

import java.io.IOException;
import java.net.URL;

public class RealCall extends NamedRunnable {
    private static final String TAG = RealCall.class.getSimpleName();
    private final HttpClient client;
    private HttpRequest originalRequest;
    private HttpEngine httpEngine;
    public volatile boolean canceled;
    private boolean executed;
    private Callback callback;
    private Response response;

    public RealCall(HttpClient client, HttpRequest request) {
        super("HttpClient %s", new Object[]{request.toUrlString()});
        // The client is copied so later changes to the caller's settings do not affect this call;
        // the copy keeps the same Dispatcher.
        this.client = client.newBuilder();
        this.originalRequest = request;
    }

    private String toLoggableString() {
        return (this.canceled ? "canceled call" : "call") + " to " + this.originalRequest.toUrlString();
    }

    public Response executeSync() {
        synchronized(this) {
            if (this.executed) {
                throw new HttpException(-10, "Already Executed");
            }

            this.executed = true;
        }

        this.client.getDispatcher().executed(this);
        // Returns whatever execute has stored, so a value appears here only if execute completed
        // successfully before this line runs.
        return this.response;
    }

    public void cancel() {
        this.canceled = true;
        if (this.httpEngine != null) {
            this.httpEngine.disconnect();
            this.httpEngine.release();
        }

    }

    public boolean isCanceled() {
        return this.canceled;
    }

    public Object tag() {
        return this.originalRequest.getTagValue();
    }

    public String host() {
        URL url = this.originalRequest.toUrl();
        return url != null ? url.getHost() : "";
    }

    public HttpRequest request() {
        return this.originalRequest;
    }

    @Override
    public void execute() {
        // Timing and size metrics are recorded on the request under short keys.
        this.originalRequest.recordMetric("kret", SystemClock.uptimeMillis());
        HttpException failure = null;

        try {
            this.response = this.getResponse(this.originalRequest);
        } catch (HttpException e) {
            failure = e;
        }

        if (this.callback != null) {
            // Cancellation takes priority over any other failure and is reported with code -3.
            if (this.canceled) {
                this.callback.onFailure(this.originalRequest, new HttpException(-3, "Canceled"));
            } else if (failure != null) {
                // The engine's request is reported when there is one, so after a redirect the
                // failing follow-up request is passed on rather than the original.
                HttpRequest failedRequest = this.httpEngine == null ? this.originalRequest : this.httpEngine.getRequest();
                this.callback.onFailure(failedRequest, failure);
            } else {
                try {
                    this.originalRequest.recordMetric("krpst", SystemClock.uptimeMillis());
                    this.originalRequest.recordMetric("krpbs", this.response.getResponseBody().contentLength());
                    if (this.originalRequest.getRequestBody() != null) {
                        this.originalRequest.recordMetric("krbs", this.originalRequest.getRequestBody().contentLength());
                    }

                    this.originalRequest.recordMetric("kts", CallExecutor.getInstance().getPoolSize());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    this.callback.onResponse(this.response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (failure != null) {
            // Without a callback the failure propagates to whoever called run; HttpException needs
            // no throws clause here.
            throw failure;
        }

    }

    public void enqueue(Callback callback) {
        synchronized(this) {
            if (this.executed) {
                throw new HttpException(-10, "Already Executed");
            }

            this.executed = true;
        }

        this.callback = callback;
        this.client.getDispatcher().enqueue(this);
    }

    private Response getResponse(HttpRequest request) {
        RequestBody requestBody = request.getRequestBody();
        // Body headers are rewritten on a copy: Content-Type when known, and either Content-Length
        // or chunked Transfer-Encoding, never both. A length of -1 or an IOException from
        // contentLength selects chunked.
        if (requestBody != null) {
            HttpRequest.Builder requestBuilder = request.toBuilder();
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                requestBuilder.addHeader("Content-Type", contentType.toString());
            }

            long contentLength = -1L;

            try {
                contentLength = requestBody.contentLength();
            } catch (IOException ignored) {
            }

            if (contentLength != -1L) {
                requestBuilder.addHeader("Content-Length", Long.toString(contentLength));
                requestBuilder.removeHeader("Transfer-Encoding");
            } else {
                requestBuilder.addHeader("Transfer-Encoding", "chunked");
                requestBuilder.removeHeader("Content-Length");
            }

            request = requestBuilder.build();
        }

        this.httpEngine = new HttpEngine(this.client, request, (Response) null);

        int redirectCount = 0;
        // Each pass sends, reads, and either returns the final response or follows a redirect with
        // a fresh engine seeded with the previous response. The 21st redirect throws -310, and a
        // cancel seen at the loop check releases the engine and throws -3.
        while (!this.canceled) {
            int errorCode = this.httpEngine.sendRequest();
            if (errorCode == 0) {
                errorCode = this.httpEngine.readResponse();
            }

            if (errorCode != 0) {
                throw new HttpException(errorCode);
            }

            Response result = this.httpEngine.getResponse();
            HttpRequest followUp = this.httpEngine.followUpRequest();
            if (followUp == null) {
                this.httpEngine.release();
                return result;
            }

            ++redirectCount;
            if (redirectCount > 20) {
                throw new HttpException(-310);
            }

            this.httpEngine.disconnect();
            this.httpEngine = new HttpEngine(this.client, followUp, result);
        }

        this.httpEngine.release();
        throw new HttpException(-3, "Canceled");
    }
}
