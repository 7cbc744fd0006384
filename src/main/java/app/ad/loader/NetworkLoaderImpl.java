package app.ad.loader;

import android.text.TextUtils;

import org.json.JSONObject;

import app.http.HttpRequest;

import checkin.ApiEnvironment;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String str, String str2, JSONObject jSONObject, QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.getRequest(str, str2);
        request.setParams(jSONObject).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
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
    public void getQfqDataWithPath4Other(String str, String str2, JSONObject jSONObject, QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.getRequest(str, str2);
        request.setParams(jSONObject).enableOkHttp().execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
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
    public void postQfqDataWithPath(String str, String str2, JSONObject jSONObject, QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.postRequest(str, str2);
        request.setParams(jSONObject).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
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
    public void postQfqDataWithPath4Other(String str, String str2, JSONObject jSONObject, QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.postRequest(str, str2);
        request.setParams(jSONObject).enableOkHttp().execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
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
    public String getHostUrl(String str, boolean needKeep) {
        return ApiEnvironment.getHostUrl(str, needKeep);
    }

    @Override
    public String getMainUrl() {
        return ApiEnvironment.getMainUrl();
    }

}
