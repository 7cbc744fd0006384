package com.elravo.external.download.download.downloader.impl.connection;

import com.elravo.external.download.download.downloader.impl.ErrorCode;
import com.elravo.external.download.download.downloader.impl.data.BufferPool;
import com.elravo.external.download.download.downloader.impl.data.DataBuffer;
import com.elravo.external.download.download.downloader.impl.util.DownloadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HttpURLConnection on a background thread. Redirects are followed by the connection itself.
 * Timeouts under one second are taken as unset (15 s).
 */
public class DefaultHttpConnection implements HttpConnection {

    private static final int DEFAULT_TIMEOUT = 15_000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final ConnectionListener listener;
    private final Map<String, String> requestHeaders = new LinkedHashMap<>();
    private final HashMap<String, String> responseHeaders = new HashMap<>();
    private String url;
    private int connectTimeout = DEFAULT_TIMEOUT;
    private int readTimeout = DEFAULT_TIMEOUT;
    private HttpConstants.HttpMethod method = HttpConstants.HttpMethod.GET;
    private byte[] postData;
    private volatile long expectedLength;
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;
    private int statusCode = HttpConstants.UNSET_CODE;
    private long contentLength = -1;
    private long resourceLength = -1;

    public DefaultHttpConnection(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setTimeouts(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout >= 1000 ? connectTimeout : DEFAULT_TIMEOUT;
        this.readTimeout = readTimeout >= 1000 ? readTimeout : DEFAULT_TIMEOUT;
    }

    @Override
    public void setUserAgent(String userAgent) {
        requestHeaders.put(HttpConstants.HEADER_USER_AGENT, userAgent);
    }

    @Override
    public void setHeader(String key, String value) {
        requestHeaders.put(key, value);
    }

    @Override
    public void setMethod(HttpConstants.HttpMethod method) {
        this.method = method;
    }

    @Override
    public void setPostData(byte[] data) {
        this.postData = data;
    }

    @Override
    public void setExpectedLength(long length) {
        this.expectedLength = length;
    }

    @Override
    public void connect() {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                transfer();
            }
        });
    }

    private void transfer() {
        InputStream in = null;
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            connection = con;
            con.setConnectTimeout(connectTimeout);
            con.setReadTimeout(readTimeout);
            con.setInstanceFollowRedirects(true);
            con.setRequestMethod(method == HttpConstants.HttpMethod.POST ? "POST" : "GET");
            for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                con.setRequestProperty(header.getKey(), header.getValue());
            }
            if (method == HttpConstants.HttpMethod.POST && postData != null) {
                con.setDoOutput(true);
                OutputStream out = con.getOutputStream();
                out.write(postData);
                out.close();
            }
            statusCode = con.getResponseCode();
            for (Map.Entry<String, List<String>> header : con.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    responseHeaders.put(header.getKey(), header.getValue().get(0));
                }
            }
            contentLength = con.getContentLengthLong();
            DownloadUtils.ContentRange range = null;
            try {
                range = DownloadUtils.parseContentRange(DownloadUtils.getHeaderValue(HttpConstants.HEADER_CONTENT_RANGE, responseHeaders));
            } catch (Exception ignored) {
            }
            if (range != null) {
                resourceLength = range.totalLength;
            } else if (statusCode == HttpConstants.HTTP_OK) {
                resourceLength = contentLength;
            }
            if (canceled) {
                listener.onConnectionCanceled(this);
                return;
            }
            if (!listener.onConnectionResponse()) {
                return;
            }
            in = con.getInputStream();
            long received = 0;
            while (true) {
                if (canceled) {
                    listener.onConnectionCanceled(this);
                    return;
                }
                DataBuffer buffer = BufferPool.obtain();
                int max = buffer.data.length;
                long expected = expectedLength;
                if (expected > 0) {
                    if (received >= expected) {
                        BufferPool.recycle(buffer);
                        break;
                    }
                    max = (int) Math.min(max, expected - received);
                }
                int n = in.read(buffer.data, 0, max);
                if (n < 0) {
                    BufferPool.recycle(buffer);
                    break;
                }
                if (n == 0) {
                    BufferPool.recycle(buffer);
                    continue;
                }
                buffer.length = n;
                received += n;
                listener.onDataReceived(buffer);
            }
            listener.onRecvFinished(this);
        } catch (SocketTimeoutException e) {
            fail(ErrorCode.NETWORK_TIMEOUT, e);
        } catch (UnknownHostException e) {
            fail(ErrorCode.NETWORK_UNREACHABLE, e);
        } catch (IOException e) {
            fail(ErrorCode.NETWORK_ERROR, e);
        } catch (InterruptedException e) {
            fail(ErrorCode.NETWORK_ERROR, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            HttpURLConnection con = connection;
            if (con != null) {
                con.disconnect();
            }
        }
    }

    private void fail(int code, Exception e) {
        if (canceled) {
            listener.onConnectionCanceled(this);
        } else {
            listener.onConnectionError(code, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public long getResourceLength() {
        return resourceLength;
    }

    @Override
    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }
}
