/*
 * Re-runs one upload with the listener's uploader, key, path and callback. It goes straight to
 * doUpload with the credentials already held, without fetching a new token.
 */
package com.elravo.dev;

public class LogUploadRetryTask implements Runnable {
    public final LogUploadListener listener;

    public LogUploadRetryTask(LogUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LogUploader.uploadFileFor(listener.uploader, listener.ossKey, listener.filePath, listener.callback);
    }
}
