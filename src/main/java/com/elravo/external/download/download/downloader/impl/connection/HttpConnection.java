package com.elravo.external.download.download.downloader.impl.connection;

import com.elravo.external.download.download.downloader.impl.data.DataBuffer;

import java.util.HashMap;

/**
 * One HTTP transfer of a download worker. connect starts it; the listener hears the response
 * (and may refuse it), each chunk of data, the end, an error or the cancel.
 */
public interface HttpConnection {

    interface ConnectionListener {
        /** False stops the transfer (the response was not the one asked for). */
        boolean onConnectionResponse();

        void onRedirect(String url);

        /** The buffer now belongs to the listener. */
        void onDataReceived(DataBuffer dataBuffer);

        void onRecvFinished(HttpConnection connection);

        void onConnectionError(int errorCode, String msg);

        void onConnectionCanceled(HttpConnection connection);
    }

    void setUrl(String url);

    void setTimeouts(int connectTimeout, int readTimeout);

    void setUserAgent(String userAgent);

    void setHeader(String key, String value);

    void setMethod(HttpConstants.HttpMethod method);

    void setPostData(byte[] data);

    /** At most this many bytes are taken (0: to the end of the stream). */
    void setExpectedLength(long length);

    void connect();

    void cancel();

    int getStatusCode();

    /** Content-Length of the response, -1 when unknown. */
    long getContentLength();

    /** Length of the whole resource (the total of Content-Range, else Content-Length of a 200), -1 when unknown. */
    long getResourceLength();

    HashMap<String, String> getResponseHeaders();
}
