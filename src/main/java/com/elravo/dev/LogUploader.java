/*
 * Uploads one local file to object storage using temporary STS credentials. uploadFile derives the
 * object key from the path. fetchSts then requests credentials with a signed GET and stores the
 * endpoint, bucket, root path and credentials on the instance before calling back into doUpload,
 * which builds the put request and routes its result to LogUploadListener. doUpload returns early
 * while rootPath is empty, so it needs a successful fetchSts first. Token retries and upload
 * retries each use their own counter on the instance.
 */
package com.elravo.dev;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.elravo.logger.util.RunLog;
import com.elravo.oss.common.auth.OssStsCredentials;
import com.elravo.oss.model.PutObjectRequest;
import com.elravo.sdk.common.net.request.HttpClient;
import com.elravo.sdk.common.net.request.HttpException;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.FileUtils3;
import com.elravo.sdk.util.InstallIdHelper;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;

public class LogUploader {

    /**
     * Resolved once, when the class is initialised.
     */
    private static final String STS_TOKEN_URL = ServerConfig.getServerUrl("sts_token_4_debug_info");

    private static final String TAG = "NoahUploader";

    private static final int MAX_RETRY_COUNT = 3; //最大重试次数
    /**
     * 30 * 1000 = 30,000 ms between token retries.
     */
    private static final int RETRY_DELAY_MS = 30 * 1000; //重试时间间隔
    private final Context context;

    /**
     * Sent as the app query parameter and included in the checksum input.
     */
    private String appKey = "YOUR_APP_ID";
    private String endpoint;
    private String bucket;
    private String rootPath;
    private OssStsCredentials credentials;

    /**
     * Neither counter is reset, so each instance gets at most three retries of each kind over its
     * lifetime.
     */
    private int uploadRetryCount = 0;
    private int tokenRetryCount = 0;

    public LogUploader(Context context) {
        this.context = context;
    }

    public interface UploadResultCallback {
        void onUploaded(String filePath);
    }

    public interface TokenReadyCallback {
        void onTokenReady();
    }

    public void uploadFile(String filePath, final UploadResultCallback callback) {

        // A path is skipped unless ROOT_DIR_NAME appears after its first character.
        int startIndex = filePath.indexOf(LogCollectHelper.ROOT_DIR_NAME);
        if (startIndex <= 0) {
            RunLog.d(TAG, "filePath is error filePath= " + filePath);
            return;
        }

        String uuid = getDeviceId();
        // The key starts at ROOT_DIR_NAME and ends with the device id. Example:
        // ".../files/<ROOT>/d/h/s/a/p/label" becomes "<ROOT>/d/h/s/a/p/label-<id>". The server's
        // rootPath is checked in doUpload but is not part of the key.
        final String ossKey = filePath.substring(startIndex) + "-" + uuid;

        fetchSts(uuid, new TokenReadyCallback() {
            @Override
            public void onTokenReady() {
                String message = "upload ossKey = " + ossKey;
                uploadFileFor(LogUploader.this, ossKey, filePath, callback);
            }
        });
    }

    /**
     * Uses a key chosen by the caller, with no ROOT_DIR_NAME check.
     */
    public void uploadFileWithKey(final String ossKey, final String filePath, final UploadResultCallback callback) {
        fetchSts(getDeviceId(), new TokenReadyCallback() {
            @Override
            public void onTokenReady() {
                String message = "upload ossKey = " + ossKey;
                uploadFileFor(LogUploader.this, ossKey, filePath, callback);
            }
        });
    }

    private void retryTokenFetch(final String uuid, final TokenReadyCallback callback) {
        // Post-increment allows the counts 0, 1 and 2, which gives three delayed retries. After
        // that the TokenReadyCallback never fires and the upload is abandoned.
        if (tokenRetryCount++ < MAX_RETRY_COUNT) {
            ThreadUtil.postDelayed(1, new Runnable() {
                @Override
                public void run() {
                    fetchSts(uuid, callback);
                }
            }, RETRY_DELAY_MS);
        }
    }

    public void fetchSts(final String uuid, @NonNull final TokenReadyCallback callback) {

        String fullUrl = buildSignedUrl(STS_TOKEN_URL, uuid);
        String message = "url" + fullUrl;
        HttpRequest request = HttpRequest.builder().setUrl(fullUrl).get().build();
        new HttpClient().newCall(request).enqueue(new com.elravo.sdk.common.net.request.Callback() {
            @Override
            public void onFailure(HttpRequest call, HttpException e) {
                retryTokenFetch(uuid, callback);
            }

            @Override
            public void onResponse(Response response) {
                if (response.isSuccessful()) {
                    // An unparsable body returns without a retry.
                    JSONObject json = com.alibaba.fastjson.JSON.parseObject(response.getBodyString());
                    if (json == null) {
                        return;
                    }
                    int retcode = json.getInteger("code");
                    String msg = json.getString("msg");
                    JSONObject data = json.getJSONObject("data");

                    // A business failure is any code other than 200 or a missing data object, and
                    // it is retried like a network error.
                    if (retcode != 200 || data == null) {
                        String message = "fetchSts biz error, code = " + retcode + ", msg = " + msg;
                        retryTokenFetch(uuid, callback);

                    } else {
                        String message = "fetchSts suc. data = " + data;
                        // Each successful fetch overwrites all the upload fields, and later
                        // uploads on this instance read them.
                        endpoint = data.getString("endpoint"); //服务地址
                        bucket = data.getString("bucket");//桶id
                        rootPath = data.getString("root_path"); //文件上传前缀路径
                        String ak = data.getString("access_key");
                        String as = data.getString("access_secret");
                        String st = data.getString("access_token");
                        credentials = new OssStsCredentials(ak, as, st);

                        callback.onTokenReady();
                    }
                } else {
                    String message = "fetchSts net error, code: " + response.getErrorMessage() + response.getResponseCode();
                    retryTokenFetch(uuid, callback);
                }
            }
        });
    }


    public String buildSignedUrl(String url, String uuid) {

        // timestamp for security verification
        String ts = String.valueOf(System.currentTimeMillis());

        // The joiner is "&" when the URL already has a query after its first character, otherwise
        // "?". The query then gets app, the URL-encoded uuid, vno set to the current millis, and
        // chk, the short checksum over those three values.
        return new StringBuilder(url)
                .append(url.indexOf("?") > 0 ? "&" : "?")
                .append("app=")
                .append(appKey)
                .append("&uuid=")
                .append(URLEncoder.encode(uuid))
                .append("&vno=")
                .append(ts)
                .append("&chk=")
                .append(md5Checksum(appKey, uuid, ts))
                .toString();
    }

    private static String getDeviceId() {
        // Prefers the utdid common param and falls back to the install id when it is empty.
        String deviceId = AdEngine.getInstance().getCommonParams().get("utdid");
        if (!StringUtils2.isEmpty(deviceId)) {
            return deviceId;
        }
        return InstallIdHelper.getInstallId();
    }

    private String md5Checksum(String appKey, String uuid, String ts) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            String chk = appKey + uuid + ts + "YOUR_CHECKSUM_SALT";
            md.update(chk.getBytes());
            byte[] digest = md.digest();
            BigInteger bi = new BigInteger(1, digest);
            // The unsigned digest is rendered in hex, and the last 8 characters become the chk
            // value. If hashing throws, the literal text "null" is returned.
            String md5 = bi.toString(16);
            return md5.substring(md5.length() - 8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "null";
    }

    /**
     * Static bridge that lets LogUploadListener and LogUploadRetryTask reach the private doUpload.
     */
    public static void uploadFileFor(LogUploader uploader, String ossKey, String filePath, UploadResultCallback callback) {
        uploader.doUpload(ossKey, filePath, callback);
    }

    private void doUpload(final String ossKey, final String filePath, final UploadResultCallback callback) {
        String message = "doUpload filePath=" + filePath + "doUpload ossKey=" + ossKey;
        String fileName = FileUtils3.getFileName(filePath);
        // Returns silently when there is no file name or no rootPath yet, and in that case the
        // callback never fires.
        if (StringUtils2.isEmpty(fileName) || StringUtils2.isEmpty(rootPath)) {
            return;
        }

        //创建OSS构建模型
        PutObjectRequest request = new PutObjectRequest(bucket, ossKey, filePath);

        //创建上传实例,使用sts token
        com.elravo.oss.OssClient upLoader = new com.elravo.oss.OssClient(context, endpoint, credentials);
        //异步调用上传方法
        upLoader.asyncPutObject(request, new LogUploadListener(this, callback, ossKey, filePath));
    }


    public static int getAndIncrementUploadRetry(LogUploader uploader) {
        // Returns the count before incrementing it.
        return uploader.uploadRetryCount++;
    }

    public static String setBucket(LogUploader uploader, String bucket) {
        // Like the other static setters below, this overwrites a token-derived field directly and
        // returns the value it stored.
        uploader.bucket = bucket;
        return bucket;
    }

    public static String setRootPath(LogUploader uploader, String rootPath) {
        uploader.rootPath = rootPath;
        return rootPath;
    }

    public static OssStsCredentials setCredentials(LogUploader uploader, OssStsCredentials credentials) {
        uploader.credentials = credentials;
        return credentials;
    }

    public static String setEndpoint(LogUploader uploader, String endpoint) {
        uploader.endpoint = endpoint;
        return endpoint;
    }

    public static void retryTokenFetchFor(LogUploader uploader, String uuid, TokenReadyCallback callback) {
        uploader.retryTokenFetch(uuid, callback);
    }
}
