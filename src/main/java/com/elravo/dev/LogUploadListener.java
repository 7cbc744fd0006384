/*
 * Receives the asynchronous put result for one log file. On success it deletes the local file and
 * notifies the UploadResultCallback. On failure it schedules a LogUploadRetryTask 30 s later, at
 * most three times, using the retry counter held on the uploader.
 */
package com.elravo.dev;

import com.elravo.oss.callback.OssCompletedCallback;
import com.elravo.oss.OssServiceException;
import com.elravo.oss.model.PutObjectRequest;
import com.elravo.oss.model.PutObjectResult;
import com.elravo.sdk.util.FileUtils3;
import com.elravo.sdk.util.ThreadUtil;

public class LogUploadListener implements OssCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final LogUploader uploader;
    public final LogUploader.UploadResultCallback callback;
    public final String ossKey;
    public final String filePath;

    public LogUploadListener(LogUploader uploader, LogUploader.UploadResultCallback callback, String ossKey, String filePath) {
        this.uploader = uploader;
        this.callback = callback;
        this.ossKey = ossKey;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Deleting the file after success keeps the next upload walk from sending it again.
        FileUtils3.deleteFile(request.getUploadFilePath());
        String message = "upload suc." + request.getObjectKey() + "path=" + request.getUploadFilePath();

        callback.onUploaded(request.getUploadFilePath());
    }

    @Override
    public void onFailure(PutObjectRequest request, com.elravo.oss.OssClientException clientException, OssServiceException serviceException) {
        // The returned count is taken before the increment, so the values 0, 1 and 2 pass. That
        // allows three retries per LogUploader, and uploadLogFiles creates one uploader per file.
        if (LogUploader.getAndIncrementUploadRetry(uploader) < 3) {
            ThreadUtil.postDelayed(1, new LogUploadRetryTask(this), 30000L);
        }
    }

}
