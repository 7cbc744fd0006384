/*
 * Connects the ad library's network interface to the app's HttpRequest client and to
 * ApiEnvironment. Each of the four request methods builds a GET or POST request from a base URL
 * and path, attaches the JSON params, and runs it with a callback that parses the body as a
 * JSONObject. The variants ending in 4Other differ only in calling enableOkHttp before execute.
 * Results go to the caller's callback, which may be null: success passes the parsed object, and
 * failure passes the error body or, when that is empty, the message. The two URL getters hand off
 * directly to ApiEnvironment.
 */
package app.ad.loader;

import android.text.TextUtils;

import org.json.JSONObject;

import app.http.HttpRequest;

import checkin.ApiEnvironment;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.getRequest(baseUrl, path);
        request.setParams(params).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int statusCode, String message, String errorBody) {
                // The base handler runs first, and the caller is told only after it returns.
                super.onError(statusCode, message, errorBody);
                // A null callback makes the request fire-and-forget. For example, an errorBody of
                // "" or null with message "timeout" reports "timeout"; any non-empty errorBody
                // wins over the message.
                if (callback != null)
                    callback.onErrorResponse(!TextUtils.isEmpty(errorBody) ? errorBody : message);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback != null)
                    callback.onResponse(jsonObject);
            }
        });
    }

    @Override
    public void getQfqDataWithPath4Other(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.getRequest(baseUrl, path);
        // Same as the GET above, except that enableOkHttp is set on the request before it
        // executes.
        request.setParams(params).enableOkHttp().execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int statusCode, String message, String errorBody) {
                super.onError(statusCode, message, errorBody);
                if (callback != null)
                    callback.onErrorResponse(!TextUtils.isEmpty(errorBody) ? errorBody : message);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback != null)
                    callback.onResponse(jsonObject);
            }
        });
    }

    @Override
    public void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        // POST counterpart of getQfqDataWithPath; the callback handling is identical.
        HttpRequest request = HttpRequest.postRequest(baseUrl, path);
        request.setParams(params).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int statusCode, String message, String errorBody) {
                super.onError(statusCode, message, errorBody);
                if (callback != null)
                    callback.onErrorResponse(!TextUtils.isEmpty(errorBody) ? errorBody : message);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback != null)
                    callback.onResponse(jsonObject);
            }
        });
    }

    @Override
    public void postQfqDataWithPath4Other(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.postRequest(baseUrl, path);
        // POST with enableOkHttp, matching getQfqDataWithPath4Other.
        request.setParams(params).enableOkHttp().execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int statusCode, String message, String errorBody) {
                super.onError(statusCode, message, errorBody);
                if (callback != null)
                    callback.onErrorResponse(!TextUtils.isEmpty(errorBody) ? errorBody : message);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback != null)
                    callback.onResponse(jsonObject);
            }
        });
    }

    @Override
    public String getHostUrl(String channel, boolean needKeep) {
        // Host choice per channel is left to ApiEnvironment, and needKeep is passed through
        // unchanged.
        return ApiEnvironment.getHostUrl(channel, needKeep);
    }

    @Override
    public String getMainUrl() {
        return ApiEnvironment.getMainUrl();
    }

}
