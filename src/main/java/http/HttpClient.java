/*
 * Sends GET and POST requests asynchronously through one shared OkHttpClient and reports results
 * to an optional ApiCallback. get first turns a JSONObject of parameters into a query string with
 * buildUrl, post wraps a JSON string as the body, and both copy the header map onto the request
 * before enqueueRequest hands it to OkHttp. Responses and network failures are passed back through
 * AppExecutor.runOnMain, and nothing is returned to the caller.
 */
package http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.ads.AppExecutor;
import app.device2.ApiCallback;

/**
 * HTTP客户端
 * 使用OkHttp发送HTTP请求
 */
public class HttpClient {
	
    /**
     * Created once per HttpClient and shared by all its calls; connect, read and write each time
     * out after 30 seconds, which reaches the caller as onFailure.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS).readTimeout(30,
            java.util.concurrent.TimeUnit.SECONDS).writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS).build();
    
    private String buildUrl(String base, org.json.JSONObject params) {
        if (params == null || params.length() == 0) {
            return base;
        }

        HttpUrl httpUrl = HttpUrl.parse(base);
        if (httpUrl == null) {
            // A null return makes get report an error rather than send.
            return null;
        }

        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host())
                .port(httpUrl.port());

        java.util.List<String> pathSegments = httpUrl.pathSegments();
        for (String segment : pathSegments) {
            builder.addPathSegment(segment);
        }

        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.opt(key);
            if (value != null) {
                builder.addQueryParameter(key, value.toString());
            }
        }

        return builder.build().toString();
    }
    
    private void enqueueRequest(Request request, final ApiCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                AppExecutor.runOnMain(() -> {
                    if (callback != null) {
                        // Timeouts, refused connections and other I/O failures report code -1 with
                        // the exception's message and no body.
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }
            
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    if (response.body() != null) {
                        // The body is read on the OkHttp worker thread because string() blocks on
                        // I/O. The status code is not checked, so 4xx and 5xx bodies also go to
                        // onSuccess.
                        final String responseData = response.body().string();
                        AppExecutor.runOnMain(() -> callback.onSuccess(responseData));
                    } else {
                        final String message = response.message();
                        final Response raw = response.networkResponse();
                        final String bodyString = raw != null && raw.body() != null ? raw.body().string() : null;
                        AppExecutor.runOnMain(() -> callback.onError(response.code(), message, bodyString));
                    }
                }
            }
        });
    }

    /**
     * 发送GET请求（支持将参数拼接到URL）
     *
     * @param url 目标地址
     * @param headers 请求头
     * @param params 需要拼接到URL的查询参数，可为空
     * @param callback 回调
     */
    public void get(String url, final Map<String, String> headers, org.json.JSONObject params, final ApiCallback callback) {
        String fullUrl = buildUrl(url, params);
        // Catches both a base URL that buildUrl could not parse and a null or empty url; this
        // error is delivered on the calling thread, not through AppExecutor.
        if (TextUtils.isEmpty(fullUrl)) {
            if (callback != null) {
                callback.onError(-1, "请求地址或参数异常：" + url, null);
            }
            return;
        }

        Request.Builder requestBuilder = new Request.Builder().url(fullUrl).get();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
        }
        enqueueRequest(requestBuilder.build(), callback);
    }

    /**
     * 发送POST请求
     * 
     * @param url 目标地址
     * @param headers 请求头
     * @param jsonBody JSON格式的body
     * @param callback 回调
     */
    public void post(String url, final Map<String, String> headers, String jsonBody, final ApiCallback callback) {
        // 1. 构建 RequestBody
        // 指定 JSON 内容类型，字符集为 UTF-8
        RequestBody requestBody = RequestBody.create(TextUtils.isEmpty(jsonBody) ? "{}" : jsonBody, 
                                                    MediaType.parse("application/json; charset=utf-8"));
        // 2. 构建 Request
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(requestBody);
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
        }
        enqueueRequest(requestBuilder.build(), callback);
    }
}
