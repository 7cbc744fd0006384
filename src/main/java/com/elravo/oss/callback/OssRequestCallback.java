package com.elravo.oss.callback;

/**
 * Progress of an object-storage request.
 */
public interface OssRequestCallback<Request, Result> {

    void onProgress(Request request, long currentSize, long totalSize);
}
