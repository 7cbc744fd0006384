package com.elravo.oss;

import android.content.Context;

import com.elravo.oss.callback.OssCompletedCallback;
import com.elravo.oss.model.PutObjectResult;
import com.elravo.sdk.util.FileUtils3;
import com.elravo.sdk.util.ThreadUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Object-storage client: puts a file as endpoint/bucket/key with an HTTP PUT, carrying the STS
 * token, on a worker thread; the callback hears the outcome.
 */
public class OssClient {

    private final String endpoint;
    private final com.elravo.oss.common.auth.OssStsCredentials credentials;

    public OssClient(Context context, String endpoint, com.elravo.oss.common.auth.OssStsCredentials credentials) {
        this.endpoint = endpoint;
        this.credentials = credentials;
    }

    /** Uploads the request's file asynchronously. */
    public void asyncPutObject(final com.elravo.oss.model.PutObjectRequest request, final OssCompletedCallback<com.elravo.oss.model.PutObjectRequest, PutObjectResult> callback) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = FileUtils3.readBytes(request.getUploadFilePath());
                if (bytes == null) {
                    callback.onFailure(request, new OssClientException("cannot read " + request.getUploadFilePath(), null), null);
                    return;
                }
                HttpURLConnection connection = null;
                try {
                    String base = endpoint.endsWith("/") ? endpoint : endpoint + "/";
                    connection = (HttpURLConnection) new URL(base + request.getBucketName() + "/" + request.getObjectKey()).openConnection();
                    connection.setRequestMethod("PUT");
                    connection.setDoOutput(true);
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    if (credentials != null) {
                        connection.setRequestProperty("x-oss-security-token", credentials.getSecurityToken());
                        connection.setRequestProperty("x-oss-access-key-id", credentials.getAccessKeyId());
                    }
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(bytes);
                    }
                    int code = connection.getResponseCode();
                    if (code / 100 == 2) {
                        PutObjectResult result = new PutObjectResult();
                        result.setStatusCode(code);
                        callback.onSuccess(request, result);
                    } else {
                        callback.onFailure(request, null, new OssServiceException(code, "upload refused"));
                    }
                } catch (Exception ex) {
                    callback.onFailure(request, new OssClientException("upload failed", ex), null);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
