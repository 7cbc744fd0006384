/*
 * Holds the request settings and response state that concrete HTTP connections share, and
 * implements the body read loop they reuse. Callers set the url, headers, method, body, timeouts
 * and expected length through the setters. A subclass performs the request and passes the response
 * stream to readContent, which fills pooled buffers and hands them to the listener. Redirect
 * callbacks swap the url, clear the response state and call the subclass's reconnect. The volatile
 * state lets cancel on another thread stop the read loop between reads.
 */
package com.elravo.external.download.download.downloader.impl.connection;

import android.os.SystemClock;
import android.text.TextUtils;

import com.elravo.external.download.download.downloader.DownloadLog;
import com.elravo.external.download.download.downloader.impl.data.BufferPool;
import com.elravo.external.download.download.downloader.impl.data.DataBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public abstract class BaseConnection implements Connection,
        RedirectHandler.RedirectCallback {
    public String url;
    public HashMap<String, String> requestHeaders = new HashMap<String, String>();
    public HashMap<String, String> responseHeaders = new HashMap<String, String>();
    public int responseCode = HttpConstants.UNSET_CODE;
    public long rangeStart = -1;
    public long rangeEnd = -1;
    public HttpConstants.HttpMethod method = HttpConstants.HttpMethod.GET;
    public byte[] body;
    public int connectTimeout;
    public int readTimeout;
    public volatile ConnectionState state = ConnectionState.PENDING;
    public String tag;
    public ConnectionListener listener;

    /**
     * 0 means the length is unknown, so readContent reads to end of stream. A positive value caps
     * each read and ends the loop once receivedLength reaches it.
     */
    public volatile long expectedLength = 0;

    /**
     * Counts bytes across readContent calls. reset does not clear it.
     */
    public long receivedLength = 0;

    public RedirectHandler redirectHandler = new RedirectHandler();

    /**
     * Static, so every connection shares these limits. A buffer is handed over once fewer than
     * 1024 bytes remain free, or once two consecutive reads are at least 1000 ms apart.
     */
    private static int minFlushSize = 1024;
    private static int flushIntervalMs = 1000;
    /**
     * Time of the previous read, not of the previous hand-over.
     */
    private long lastReadTime;
    private String shortUrl;

    public BaseConnection(ConnectionListener listener) {
        this.listener = listener;
    }

    // Keeps the tail of the url for log lines.
    private void updateShortUrl() {
        if (url.length() <= 10) {
            shortUrl = url;
        } else {
            shortUrl = url.substring(url.length() - 10);
        }
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        updateShortUrl();
    }

    @Override
    public void removeRequestHeader(String key) {
        this.requestHeaders.remove(key);
    }

    @Override
    public long getRangeStart() {
        return rangeStart;
    }

    @Override
    public long getRangeEnd() {
        return rangeEnd;
    }

    /**
     * Clears only response state and range. The url, request headers, body, receivedLength and
     * redirect count survive, so a reconnect repeats the same request.
     */
    public void reset() {
        responseCode = HttpConstants.UNSET_CODE;
        responseHeaders.clear();
        rangeStart = -1;
        rangeEnd = -1;
    }

    /**
     * Codes 601, 602 and 612 let the listener tell the three redirect failures apart. None of
     * these paths reconnects.
     */
    @Override
    public void onRedirectMax() {
        logEvent("onRedirectMax", null);
        listener.onError(601, "redi url max");
    }

    @Override
    public void onRedirectLoop() {
        logEvent("onRedirectLoop", null);
        listener.onError(602, "redi loop");
    }

    @Override
    public void cancel() {
        state = ConnectionState.CANCEL;
    }

    public boolean isCancelled() {
        return state == ConnectionState.CANCEL;
    }

    @Override
    public ConnectionState getState() {
        return state;
    }

    @Override
    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    @Override
    public void onRedirect(String newUrl) {
        // The url is updated before logging so the log line and reconnect use the new address.
        // reset runs before reconnect so the 3xx code and headers are not read as the new
        // response.
        url = newUrl;
        updateShortUrl();
        logEvent("onRedirect", "url:" + newUrl);
        listener.onRedirect(newUrl);
        reset();
        reconnect();
    }

    @Override
    public void onRedirectUrlError(String url) {
        logEvent("onRedirectUrlError", "url:" + url);
        listener.onError(612, "redi url err:" + url);
    }

    @Override
    public void setTimeout(int connectTimeout, int readTimeout) {
        logEvent("setTimeout", "connectTimeout:" + connectTimeout + " readTimeout:" + readTimeout);
        // Zero or negative values keep the previous timeout, which is 0 until one is set.
        if (connectTimeout > 0) {
            this.connectTimeout = connectTimeout;
        }
        if (readTimeout > 0) {
            this.readTimeout = readTimeout;
        }
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    public void logEvent(String event, String msg) {
        StringBuilder builder = new StringBuilder();
        builder.append("[Connection]");
        builder.append("[").append(event).append("]");
        builder.append("[").append(shortUrl).append("]");
        if (!TextUtils.isEmpty(msg)) {
            builder.append(msg);
        }
        DownloadLog.warningMessage(builder.toString());
    }

    @Override
    public void addRequestHeader(String key, String value) {
        requestHeaders.put(key, value);
    }

    @Override
    public void setMethod(HttpConstants.HttpMethod method) {
        this.method = method;
    }

    @Override
    public void setBody(byte[] body) {
        this.body = body;
    }

    @Override
    public void setExpectedRecvLength(long length) {
        logEvent("setExpectRecvLen",
                " len:" + length + " Range:" + requestHeaders.get(HttpConstants.HEADER_RANGE));
        // A non-positive length leaves the earlier expected length in place.
        if (length <= 0) {
            return;
        }
        expectedLength = length;
    }

    /**
     * readContent calls this only when the loop stops because of cancellation, not at end of
     * stream or on an IOException.
     */
    public abstract void onStreamComplete();

    private static final int MAX_TRACE_READS = 5;

    /**
     * Runs on the caller's thread until end of stream, the expected length, cancellation or an
     * IOException. A buffer passed to listener.onData is dropped here and a new one is obtained. A
     * buffer still held on exit goes back to BufferPool.
     */
    public final void readContent(InputStream is) throws IOException {
        lastReadTime = SystemClock.uptimeMillis();
        DataBuffer dataBuffer = null;
        int readCount = 0;
        boolean streamDone = false;
        // Cancellation is checked before each read and again after obtain, which can wait. A read
        // that is already blocked is not interrupted.
        while (!isCancelled()) {
            if (dataBuffer == null) {
                try {
                    dataBuffer = BufferPool.obtain();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
            if (isCancelled()) {
                BufferPool.recycle(dataBuffer);
                onStreamComplete();
                return;
            }

            // Example: an 8192-byte buffer holding 1000 bytes has 7192 free, but with 50000
            // expected and 49500 received only 500 are requested, so nothing past the expected
            // length is consumed.
            int size = dataBuffer.data.length - dataBuffer.length;
            if (expectedLength > 0) {
                long reamin = (expectedLength - receivedLength);
                if (reamin < size) {
                    size = (int) reamin;
                    if (size < 0) {
                        size = 0;
                    }
                }
            }
            int len = -1;
            long readStart = 0;
            try {
                // Only the first five reads are timed and logged. readCount rises only inside the
                // log call, so it stops at 5.
                if (readCount < MAX_TRACE_READS) {
                    readStart = SystemClock.uptimeMillis();
                }
                len = is.read(dataBuffer.data, dataBuffer.length, size);
                if (readCount < MAX_TRACE_READS) {
                    logEvent("readContentStream", "read call:" + (++readCount) + " cost:"
                            + (SystemClock.uptimeMillis() - readStart) + " len:" + len + " url:" + url);
                }
            } catch (IOException e) {
                // The buffer goes back to the pool before rethrowing, and any undelivered bytes in
                // it are lost.
                BufferPool.recycle(dataBuffer);
                throw e;
            }

            // A result of -1 (end) or 0 (size was 0) with an empty buffer finishes at once. With
            // bytes held, they are delivered first and then the loop finishes.
            if (len <= 0) {
                if (dataBuffer.length == 0) {
                    BufferPool.recycle(dataBuffer);
                    state = ConnectionState.FINISHED;
                    return;
                }
                streamDone = true;
            } else {
                dataBuffer.length += len;
                receivedLength += len;
            }
            if (expectedLength > 0 && receivedLength == expectedLength) {
                streamDone = true;
            }

            long ts = SystemClock.uptimeMillis();
            boolean shouldFlush = true;
            // Example: reads at 0, 400 and 800 ms are under 1000 ms apart and keep filling the
            // buffer. A read at 1900 ms is 1100 ms after the last one and flushes. Steady fast
            // reads flush only on size or end.
            if (ts - lastReadTime < flushIntervalMs) {
                shouldFlush = false;
            }
            lastReadTime = ts;

            // Hand the buffer over when enough time passed, the stream ended or little room is left.
            if (shouldFlush || streamDone
                    || dataBuffer.data.length - dataBuffer.length < minFlushSize) {
                // If cancel arrived during the read, the buffer is recycled instead of delivered.
                if (!isCancelled()) {
                    listener.onData(dataBuffer);
                } else {
                    BufferPool.recycle(dataBuffer);
                }

                // End of stream returns with FINISHED and skips onStreamComplete.
                if (streamDone) {
                    state = ConnectionState.FINISHED;
                    return;
                }
                dataBuffer = null;
            }
        }
        // Reached only when the loop-top check sees cancellation.
        onStreamComplete();
        if (dataBuffer != null) {
            BufferPool.recycle(dataBuffer);
        }
    }
}
