package com.elravo.adn.base.web.js.jssdk;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 把页面的调用参数整理成 JsRequest
 */
public class JsRequestFactory {

    /**
     * Legacy entry: the method name is complete ("base.copyToClipboard") and its arguments come as
     * a JSON object string.
     */
    public JsRequest create(String windowId, String method, String methodArgs, String[] params,
                             String callbackId, String callerUrl) {
        return new JsRequest(method, parseArgs(methodArgs), params, windowId, callbackId, callerUrl);
    }

    /**
     * sdk entry: group and name make the method name ("base" + "copyToClipboard").
     */
    public JsRequest createSdk(String windowId, String jsApiGroup, String jsApiName, String callbackId,
                                String callerUrl) {
        String method = TextUtils.isEmpty(jsApiGroup) ? jsApiName : jsApiGroup + "." + jsApiName;
        return new JsRequest(method, null, null, windowId, callbackId, callerUrl);
    }

    private static JSONObject parseArgs(String methodArgs) {
        if (TextUtils.isEmpty(methodArgs)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(methodArgs);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
