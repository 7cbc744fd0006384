package com.elravo.adn.base.web.js.jssdk;

import org.json.JSONObject;

/**
 * 页面发来的一条JS调用（或发往页面的一条事件）
 */
public class JsRequest {

    private final String method;
    private final JSONObject args;
    private final String[] params;
    private final String windowId;
    private final String callbackId;
    private final String callerUrl;

    public JsRequest(String method, JSONObject args, String[] params, String windowId, String callbackId, String callerUrl) {
        this.method = method;
        this.args = args != null ? args : new JSONObject();
        this.params = params != null ? params : new String[0];
        this.windowId = windowId;
        this.callbackId = callbackId;
        this.callerUrl = callerUrl;
    }

    public String getMethod() {
        return method;
    }

    public JSONObject getArgs() {
        return args;
    }

    public String[] getParams() {
        return params;
    }

    public String getWindowId() {
        return windowId;
    }

    /**
     * The window id as a number; 0 when the page sent none or not a number.
     */
    public int getWindowIdInt() {
        try {
            return Integer.parseInt(windowId);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getCallerUrl() {
        return callerUrl;
    }
}
