/*
 * Fetches monitor records with an HTTP GET and hands the parsed JSON array to a listener. The URL
 * comes from engine config key "fetch_monitor_info_url", falling back to a server path, and any
 * params given replace that URL's query. Only HTTP 200 with JSON status 0 and a "data" value that
 * parses as an array counts as success. Every other outcome, network failure included, ends in
 * onError when a listener is set.
 */
package com.elravo.sdk.business.monitor;

import com.elravo.sdk.business.config.server.ServerConfig;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IRequestMonitorInfoListener;
import com.elravo.sdk.common.net.request.Callback;
import com.elravo.sdk.common.net.request.HttpClient;
import com.elravo.sdk.common.net.request.HttpException;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.common.net.request.ResponseBody;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.CollectionUtils;

import java.io.IOException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonitorInfoProviderImpl implements MonitorInfoProvider {

    /**
     * Resolved once, when the class loads.
     */
    private static final String DEFAULT_URL = ServerConfig.getServerUrl("material/openapi/hcrecord/listall");
    private static final String KEY_STATUS = "status";
    private static final String KEY_DATA = "data";
    private static final int HTTP_OK = 200;
    private static final int SUCCESS_CODE = 0;

    private static final int DEFAULT_STATUS = -1;

    private HttpClient requestClient;

    public MonitorInfoProviderImpl() {
        requestClient = new HttpClient();
    }

    @NonNull
    private String getMonitorUrl() {
        return AdEngine.getInstance().getConfig().getString("fetch_monitor_info_url", DEFAULT_URL);
    }

    @Override
    public void requestMonitorInfo(@NonNull Map<String, String> params, @Nullable final IRequestMonitorInfoListener listener) {
        String url = getMonitorUrl();
        Uri uri = Uri.parse(url);
        if (!CollectionUtils.isEmptyMap(params)) {
            // clearQuery drops any query already in the configured URL, so only params are sent.
            // Example: "…/listall?a=1" with {b=2} becomes "…/listall?b=2". With empty params the
            // configured URL is used unchanged.
            Uri.Builder builder = uri.buildUpon().clearQuery();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.build().toString();
        }
        HttpRequest req = HttpRequest.builder()
                .setUrl(url)
                .get()
                .build();
        requestClient.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(HttpRequest request, HttpException exception) {
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onResponse(Response response) {
                boolean isSuccess = false;
                if (response != null && response.getCode() == HTTP_OK) {
                    ResponseBody responseBody = null;
                    try {
                        responseBody = response.getResponseBody();
                        String resultStr = responseBody.getString();
                        JSONObject responseJson = new JSONObject(resultStr);
                        // A missing status reads as -1, which is treated as failure.
                        int status = responseJson.optInt(KEY_STATUS, DEFAULT_STATUS);
                        if (status == SUCCESS_CODE) {
                            // optString yields an empty string when "data" is absent; new
                            // JSONArray("") then throws, the catch absorbs it, and onError
                            // follows.
                            String dataStr = responseJson.optString(KEY_DATA);
                            JSONArray data = new JSONArray(dataStr);
                            // The flag is set before onSuccess, so if the listener throws, the
                            // exception is swallowed and onError is not called as well.
                            isSuccess = true;
                            if (listener != null) {
                                listener.onSuccess(data);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        // Once a body has been obtained, it is closed on success and on every
                        // exception path.
                        if (responseBody != null) {
                            try {
                                responseBody.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // One exit for null or non-200 responses, bad status and parse errors, so the
                // listener gets exactly one of onSuccess or onError.
                if (!isSuccess && listener != null) {
                    listener.onError();
                }
            }
        });
    }
}
