/*
 * Contract for one HTTP request. It is configured through setters, read through getters, and
 * reports progress through ConnectionListener. reconnect repeats the request, which BaseConnection
 * does after a redirect.
 */
package com.elravo.external.download.download.downloader.impl.connection;

import com.elravo.external.download.download.downloader.impl.data.DataBuffer;

import java.util.HashMap;

public interface Connection {
    /**
     * BaseConnection starts at PENDING, moves to CANCEL on cancel, and to FINISHED when its read
     * loop ends normally.
     */
    enum ConnectionState {
        PENDING, RECEIVING, FINISHED,
        CANCEL,
        FAILED,
    }

    interface ConnectionListener {
        void onStart(Connection connection);

        /**
         * BaseConnection hands each filled buffer here and then drops its own reference.
         */
        void onData(DataBuffer data);

        void onFinish(Connection connection);

        void onError(int errorCode, String errorMessage);

        void onRedirect(String newUrl);

        boolean shouldStop();
    }

    void setTag(String tag);

    void setUrl(String url);

    void setTimeout(int connectTimeout, int readTimeout);

    void addRequestHeader(String key, String value);

    void setMethod(HttpConstants.HttpMethod method);

    void setBody(byte[] body);

    void setExpectedRecvLength(long length);

    int getResponseCode();

    HashMap<String, String> getResponseHeaders();

    void removeRequestHeader(String key);

    long getRangeStart();

    long getRangeEnd();

    ConnectionState getState();

    void cancel();

    void reconnect();
}
