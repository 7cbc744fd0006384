/*
 * Callback base that turns an HTTP response into parsed JSON and routes it to one of three
 * abstract hooks. A missing or non-2xx response goes to onFailure, with the body text as the
 * message. A successful body is read as a string, first AES-decrypted when the engine's mock
 * test-mode bit is set. It is then tried as a JSON object and, failing that, as a JSON array.
 */
package com.elravo.sdk.common.net.request;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.CryptoUtils;
import com.elravo.sdk.util.StringUtils2;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseHandler implements Callback {

    private static final String TAG = "g";
    @NonNull
    public AdEngine context;

    public JsonResponseHandler(@NonNull AdEngine engine) {
        this.context = engine;
    }

    @Override
    public void onResponse(Response response) {
        // On failure the message is the raw error body. It is "response null" when there is no
        // response, and "response fail" if reading the body throws.
        if (response == null || !response.isSuccessful()) {
            String msg = null;
            try {
                msg = response != null ? response.getResponseBody().string() : "response null";
            } catch (IOException e) {
                e.printStackTrace();
                msg = "response fail";
            }
            onFailure(msg);
            return;
        }

        ResponseBody body = response.getResponseBody();
        String dataString = null;
        // If reading or decrypting throws, dataString stays null, both parse steps below return
        // null, and the call ends in onFailure("response parse error").
        try {
            if (RequestBuilders.isMockEnabled(context)) {
                dataString = CryptoUtils.aesDecrypt(body.bytes(), context);
            } else {
                dataString = body.string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The object parse is tried first. For example, "[1,2]" fails as an object, the exception
        // is logged, and it then succeeds as an array.
        JSONObject jsonObject = parseJsonObject(dataString);
        if (jsonObject != null) {
            onJsonObject(jsonObject);
        } else {
            JSONArray jsonArray = parseJsonArray(dataString);
            if (jsonArray != null) {
                onJsonArray(jsonArray);
            } else {
                onFailure("response parse error");
            }
        }
    }

    /**
     * 解析 json object
     */
    private JSONObject parseJsonObject(String data) {
        JSONObject jsonObject = null;
        if (!StringUtils2.isEmpty(data)) {
            try {
                jsonObject = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * 解析 json array
     */
    private JSONArray parseJsonArray(String data) {
        JSONArray jsonArray = null;
        if (!StringUtils2.isEmpty(data)) {
            try {
                jsonArray = new JSONArray(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * 回调
     */
    public abstract void onJsonObject(JSONObject object);

    /**
     * 回调
     */
    public abstract void onJsonArray(JSONArray array);

    /**
     * 回调
     */
    public abstract void onFailure(String errorMsg);
}
