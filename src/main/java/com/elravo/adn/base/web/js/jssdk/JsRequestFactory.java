package com.elravo.adn.base.web.js.jssdk;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 把页面的调用参数整理成 JsMessage2
 */
public class JsRequestFactory {

    /**
     * Legacy entry: the method name is complete ("base.copyToClipboard") and its arguments come as
     * a JSON object string.
     */
    public JsMessage2 create(String windowId, String method, String methodArgs, String[] params,
                             String callbackId, String callerUrl) {
        return new JsMessage2(method, parseArgs(methodArgs), params, windowId, callbackId, callerUrl);
    }

    /**
     * sdk entry: group and name make the method name ("base" + "copyToClipboard").
     */
    public JsMessage2 createSdk(String windowId, String jsApiGroup, String jsApiName, String callbackId,
                                String callerUrl) {
        String method = TextUtils.isEmpty(jsApiGroup) ? jsApiName : jsApiGroup + "." + jsApiName;
        return new JsMessage2(method, null, null, windowId, callbackId, callerUrl);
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
