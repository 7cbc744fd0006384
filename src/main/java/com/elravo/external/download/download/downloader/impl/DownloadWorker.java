/*
 * Runs HTTP requests for one segment. start() opens the file writer at the segment's write
 * position, builds a connection with headers, an optional Range and a URL, and connects. Responses
 * are checked against the expected size and Content-Range before they are passed on. Data, write
 * progress, redirects, end of body and errors are forwarded to the Callback. Retries are driven
 * from outside through retry(), which reruns start() and counts attempts until data arrives.
 * cancel() sets a flag that start() also reads under the worker's lock, then stops the connection
 * and writer.
 */
package com.elravo.external.download.download.downloader.impl;

import android.text.TextUtils;

import com.elravo.external.download.download.downloader.DownloadComponents;
import com.elravo.external.download.download.downloader.DownloadLog;
import com.elravo.external.download.download.downloader.DownloadSdk;
import com.elravo.external.download.download.downloader.DownloadTaskConfig;
import com.elravo.external.download.download.downloader.impl.connection.HttpConnection;
import com.elravo.external.download.download.downloader.impl.connection.HttpConstants;
import com.elravo.external.download.download.downloader.impl.data.DataBuffer;
import com.elravo.external.download.download.downloader.impl.segment.Segment;
import com.elravo.external.download.download.downloader.impl.util.DownloadUtils;
import com.elravo.external.download.download.downloader.impl.writer.FileWriter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * An working loop to download one http request
 */
public class DownloadWorker implements HttpConnection.ConnectionListener, FileWriter.WriterListener {

    private boolean canceled;
    private String url;
    private String redirectUrl;
    /**
     * When true, getUrl returns the original url even if a redirect is known.
     */
    private boolean redirectUsed;
    /**
     * When false, any Referer entry in the request headers is not sent.
     */
    private boolean useReferer;
    /**
     * Only decides whether the SDK user agent is set on the connection.
     */
    private boolean useProxy;
    private DownloadTaskConfig request;
    private Segment segment;
    /**
     * Cap checked by isRetryExhausted; retryCount counts retry() calls and is reset to 0 by
     * incoming data.
     */
    private int maxRetryCount;
    private int retryCount;
    private HttpConnection connection;
    private FileWriter writer;
    private Callback listener;
    private int errorCode = ErrorCode.NO_ERROR;
    private String errorMsg = "";
    private HashMap<String, String> responseHeaders;
    /**
     * Size the task expects, compared in isFileReplaced; 0 or less turns that check off.
     */
    private long expectedLength;
    private File file;
    private int statusCode;
    /**
     * Added to the segment end in the Range header; set from the task's learned adjustment.
     */
    private int rangeOffset = 0;


    /**
     * Takes request.mimeType as the starting redirect URL when it is a valid URL.
     */
    public DownloadWorker(String url, Segment segment, DownloadTaskConfig request, int maxRetryCount,
                          File file, long expectedLength, Callback listener) {
        this.url = url;
        this.request = request;
        this.segment = segment;
        this.maxRetryCount = maxRetryCount;
        this.listener = listener;
        this.file = file;
        this.expectedLength = expectedLength;
        setRedirectUrl(request.mimeType);
    }

    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Segment getSegment() {
        return segment;
    }

    /**
     * A canceled worker reports onTaskSuccess instead of starting, which keeps the task's active
     * count balanced. The writer and connection are prepared under the lock, and connect runs
     * outside it. If the writer cannot open, the error goes out through onTaskRetry and false is
     * returned.
     */
    public boolean start() {
        boolean workerInitSuccess = true;
        log("start", " isCanceled:" + canceled);
        synchronized (this) {
            if (canceled) {
                listener.onTaskSuccess(this);
                return false;
            }

            updateError(ErrorCode.NO_ERROR, "", true);

            workerInitSuccess = prepareWriter();
            if (workerInitSuccess) {
                openConnection();
            }
        }
        if (!workerInitSuccess) {
            log("start", "init failed:" + errorCode);
            notifyFailure();
            return false;
        } else {
            connection.connect();
            return true;
        }
    }

    /**
     * The writer is created once and reused by later retries; a writer that failed to open is
     * dropped, so the next retry opens the file again.
     */
    private boolean prepareWriter() {
        if (writer == null) {
            //通过downloadTask创建一个用于存取文件的writer，考虑文件写入失败的情况
            this.writer = DownloadSdk.getDownloaderInstance().getWriterFactory().createWriter(request);
            long writeSeek = segment.getWritePosition();
            log("initWriter", "create new writer, seek:" + writeSeek);
            if (writeSeek < 0) {
                writeSeek = 0;
            }
            int errorCode = writer.open(file, writeSeek, this);
            updateError(errorCode, writer.getErrorMessage(), true);
            if (errorCode != ErrorCode.NO_ERROR) {
                this.writer = null;
            }
            return errorCode == ErrorCode.NO_ERROR;
        }
        return true;
    }

    private void openConnection() {
        DownloadComponents compnent = DownloadSdk.getDownloaderInstance();
        connection = compnent.getConnectionFactory().createConnection(this, request);
        //设置链接库默认超时
        connection.setTimeouts(request.segmentCount, request.priority);
        // The user agent is set only when useProxy is on and the SDK has one.
        String ua = compnent.getUserAgent();
        if (useProxy && !TextUtils.isEmpty(ua)) {
            connection.setUserAgent(ua);
        }
        //设置请求的header，以及range信息
        Map<String, String> headers = request.headers;
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                if (!useReferer && "Referer".equalsIgnoreCase(key)) {
                    continue;
                }
                connection.setHeader(key, entry.getValue());
            }
        }
        //获取range头,如果不能分段则不设置
        if (segment.isEnabled()) {
            String range = buildRangeHeader(segment);
            connection.setHeader("Range", range);
        }
        connection.setMethod(request.httpMethod);
        // A body is attached only for POST.
        if (request.httpMethod == HttpConstants.HttpMethod.POST) {
            connection.setPostData(request.data);
        }
        // getUrl may mark the redirect as used as a side effect.
        connection.setUrl(getUrl());
        // The expected length is set only for segments with a known length.
        if (segment.getLength() > 0) {
            setExpectRecvLength(segment.getLength());
        }
    }

    /**
     * For example, write position 1000 and end 1999 give bytes=1000-1999, or bytes=1000-2000 with
     * rangeOffset 1; an end below 0 or below the write position leaves the range open, as in
     * bytes=1000-.
     */
    private String buildRangeHeader(Segment segment) {
        StringBuilder builder = new StringBuilder();
        builder.append("bytes=");
        long writePosition = segment.getWritePosition();
        long end = segment.getEnd();
        if (writePosition >= 0) {
            builder.append(writePosition);
        }
        builder.append("-");
        if (end >= 0 && end >= writePosition) {
            builder.append(getCurrentOffset());
        }
        return builder.toString();
    }

    private long getCurrentOffset() {
        long endPost = segment.getEnd();
        if (endPost < 0) {
            return endPost;
        }
        return endPost + rangeOffset;
    }

    /**
     * Calling it again does nothing; the flag is set under the lock, so a start() that has not yet
     * taken the lock sees it and reports instead of connecting.
     */
    public void cancel() {
        if (canceled) {
            return;
        }
        synchronized (this) {
            canceled = true;
        }
        log("cancel", " Worker:" + this
                + " mConnection:" + connection
                + " mWriter:" + writer);
        if (connection != null) {
            connection.cancel();
        }
        if (writer != null) {
            writer.cancel();
        }
    }

    /**
     * Returns the redirect URL while one is set and not marked used; otherwise it marks the
     * redirect used and returns the original, which then sticks until setRedirectUrl supplies a
     * new valid URL.
     */
    public String getUrl() {
        if (!redirectUsed && redirectUrl != null) {
            log("getUrl", "redirect url:" + redirectUrl);
            return redirectUrl;
        }
        redirectUsed = true;
        return this.url;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Keeps the status and headers for the task; on a failed check it reports onTaskError and
     * returns false, and on success it passes the resource length on as estimatedSize.
     */
    @Override
    public boolean onConnectionResponse() {
        statusCode = connection.getStatusCode();
        long received = connection.getContentLength();
        log("onConnectionResp", "statusCode:" + statusCode + " contentLength:" + received);
        responseHeaders = connection.getResponseHeaders();
        long estimatedSize = connection.getResourceLength();
        //校验range请求是否成功
        if (!checkHttpResponse(statusCode, segment, responseHeaders)) {
            notifyError();
            return false;
        }
        listener.onResponseReceived(this, statusCode, received, estimatedSize, responseHeaders);
        return true;
    }

    public FileWriter getWriter() {
        return writer;
    }

    public boolean isRetryExhausted() {
        return retryCount >= maxRetryCount;
    }

    /**
     * The count rises after start(), and the result is always true; onDataReceived zeroes the
     * count, so the task's stepped retry choices start over after any data.
     */
    public boolean retry() {
        log("retry", "currentCount:" + this.retryCount + " max:" + maxRetryCount + " mIsCanceled:" + this.canceled);
        start();
        retryCount++;
        return true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Cancellation is reported through the same callback the task uses to count a worker as ended.
     */
    @Override
    public void onCanceled() {
        listener.onTaskSuccess(this);
    }

    @Override
    public String toString() {
        return segment + "";
    }

    public void setMaxRetryCount(int count) {
        maxRetryCount = count;
    }

    public void setUseReferer(boolean useReferer) {
        this.useReferer = useReferer;
    }

    public void setUseProxy(boolean userProxy) {
        this.useProxy = userProxy;
    }

    /**
     * Without force an existing error is kept; start() forces NO_ERROR first, so each attempt
     * begins clean.
     */
    private void updateError(int code, String msg, boolean force) {
        if (force || errorCode == ErrorCode.NO_ERROR) {
            errorCode = code;
            errorMsg = msg;
        }
    }

    public void setRangeOffset(int rangeOffset) {
        this.rangeOffset = rangeOffset;
    }


    /**
     * Writer progress is forwarded as bytes written for the segment.
     */
    @Override
    public void onWriteProgress(int written) {
        listener.onSegmentFinished(this, written);
    }

    @Override
    public void onRedirect(String url) {
        log("onConnectionRedirect", " url:" + url + " isCanceled:" + canceled);
        setRedirectUrl(url);
        listener.onFileNameResolved(this, url);
    }

    /**
     * End of body goes to onTaskStopped, where the task removes this worker.
     */
    @Override
    public void onRecvFinished(HttpConnection con) {
        log("onConnectionRecvFinished", " isCanceled" + canceled);
        notifyFinished();
    }

    /**
     * File IO errors are forced and sent through onTaskRetry, which makes the task stop all
     * workers.
     */
    @Override
    public void onIoError(int errorCode, String msg) {
        log("onFileIoError", "code:" + errorCode + " msg:" + msg);
        updateError(errorCode, msg, true);
        notifyFailure();
    }

    /**
     * Does nothing until openConnection has created the connection.
     */
    public void setExpectRecvLength(long expectRecvLength) {
        if (connection != null) {
            DownloadLog.warningMessage("SetExpectRecvLen: " + segment + expectRecvLength);
            connection.setExpectedLength(expectRecvLength);
        }
    }

    /**
     * Invalid values are ignored and leave the current redirect state unchanged.
     */
    public void setRedirectUrl(String redirectUrl) {
        if (DownloadUtils.isValidUrl(redirectUrl)) {
            this.redirectUrl = redirectUrl;
            this.redirectUsed = false;
        }
    }

    public void setRedirectUsed(boolean bUsed) {
        redirectUsed = bUsed;
    }

    /**
     * 校验响应的状态码、文件是否被替换以及Content-Range
     */
    private boolean checkHttpResponse(int statusCode, Segment segment,
                                      HashMap<String, String> headers) {
        //Just like Http headers, the status code works as the first line of
        //a server response
        if (!DownloadUtils.isValidStatusCode(statusCode)) {
            log("checkHttpResp", "status code invalid: " + statusCode);
            updateError(statusCode, "", false);
            return false;
        }

        if (isFileReplaced()) {
            return false;
        }

        //文件没有修改,检测头部range
        DownloadUtils.ContentRange contentRange = null;
        // A malformed header is logged and treated as absent.
        try {
            contentRange = DownloadUtils.parseContentRange(DownloadUtils.getHeaderValue("Content-Range", connection.getResponseHeaders()));
        } catch (Exception e) {
            log("checkHttpResp", "invalid content-range format: " + e);
        }
        // At write position 0, a response without Content-Range is accepted.
        if (contentRange == null) {
            //请求为不同段时，返回了200的响应码
            if (segment.getWritePosition() > 0) {
                log("checkHttpResp", "Worker onConnectionResponse unexpected 200");
                updateError(ErrorCode.BAD_RANGE_RESPONSE, "st:" + statusCode, false);
                return false;
            }
        } else {
            return checkRange(contentRange);
        }
        return true;
    }

    /**
     * 文件被替换或者其他意外更改
     *
     * @return true: 文件已被替换或更改   false:文件未被更改
     */
    private boolean isFileReplaced() {
        // The resource length is preferred over Content-Length. For example, expected 5000 and
        // reported 4800 fails with FILE_REPLACED, while a size below 0 or an expectedLength of 0
        // skips the check.
        long received = connection.getContentLength();
        long estimatedSize = connection.getResourceLength();
        if (estimatedSize >= 0) {
            received = estimatedSize;
        }
        //判断文件是否被更改, 满足下面三个条件视为被改文件
        // expectedLength>0, received>=0, 且expectedLength不等于received
        if (expectedLength > 0 && received >= 0 && expectedLength != received) {
            log("isFileReplaceBySvr",
                    "expect:" + expectedLength + " returned:" + received);
            updateError(ErrorCode.FILE_REPLACED, "repfile expec:" + expectedLength + " actu:" + received, false);
            return true;
        }

        return false;

    }

    /**
     * For example, write position 1000 with bytes 0-4999/5000 fails with RANGE_MISMATCH, and a
     * negative total always fails; a pass does not clear an earlier error, since the update is not
     * forced.
     */
    private boolean checkRange(DownloadUtils.ContentRange range) {
        boolean validContentRange = true;
        if (range.totalLength < 0) {
            validContentRange = false;
        } else {
            if (segment.isEnabled()) {
                // rangeStart 必须等于 writePosition，且 rangeEnd 不超过 totalLength
                validContentRange = range.rangeStart == segment.getWritePosition() && range.rangeEnd <= range.totalLength;
            } else {
                //如果不能分段，range的开始位置必须为-1，或为0且结束位置不超过总长度
                validContentRange = (range.rangeStart == -1) || (range.rangeStart == 0 && range.rangeEnd <= range.totalLength);
            }

        }
        if (validContentRange) {
            updateError(ErrorCode.NO_ERROR, "", false);
        } else {
            updateError(ErrorCode.RANGE_MISMATCH, "range exp:" + range, false);
        }
        return validContentRange;
    }

    @Override
    public void onDataReceived(DataBuffer dataBuffer) {
        // Any data resets the retry count before the buffer goes to the task.
        retryCount = 0;
        listener.onDataReceived(this, dataBuffer.length, dataBuffer);
    }

    @Override
    public void onConnectionError(int errorCode, String msg) {
        log("onConnectionErr", "code:" + errorCode + " msg:" + msg
                + " isCanceled:" + canceled);
        // Not forced, so an error already set by the response checks is the one reported.
        updateError(errorCode, msg, false);
        notifyError();
    }

    @Override
    public void onConnectionCanceled(HttpConnection conn) {
        // Only logged; the worker-ended report comes through onCanceled.
        log("onConnectionCanceled", null);
    }

    private void notifyError() {
        listener.onTaskError(this, errorCode, errorMsg);
    }

    private void notifyFailure() {
        listener.onTaskRetry(this, errorCode, errorMsg);
    }

    private void notifyFinished() {
        listener.onTaskStopped(this);
    }

    public void log(String method, String message) {
        String fileName = request != null ? request.fileName : "";
        StringBuilder builder = new StringBuilder();
        builder.append("[Worker]");
        builder.append("[").append(method).append("]");
        builder.append("[").append(fileName).append("]");
        builder.append("[").append(segment).append("]");
        if (!TextUtils.isEmpty(message)) {
            builder.append(message);
        }
        DownloadLog.verboseMessage(builder.toString());
    }

    /**
     * The worker reports onTaskSuccess on cancellation, onTaskStopped when the body ends,
     * onTaskError for connection or response-check failures and onTaskRetry for writer or file IO
     * failures, plus onSegmentFinished for write progress and onFileNameResolved for redirects.
     */
    public interface Callback {

        void onTaskSuccess(DownloadWorker worker);

        void onTaskStopped(DownloadWorker worker);

        void onTaskError(DownloadWorker worker, int error, String msg);

        void onTaskRetry(DownloadWorker worker, int error, String msg);

        void onResponseReceived(DownloadWorker worker, int statusCode, long received, long estimatedSize, HashMap<String, String> headers);

        void onSegmentFinished(DownloadWorker worker, int progress);

        void onDataReceived(DownloadWorker worker, int progress, DataBuffer data);

        void onFileNameResolved(DownloadWorker worker, String url);
    }

}
