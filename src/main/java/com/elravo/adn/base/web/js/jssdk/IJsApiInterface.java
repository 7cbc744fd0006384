package com.elravo.adn.base.web.js.jssdk;

import org.json.JSONObject;

/**
 * js Bridge交互接口，由具体的webview组件实现
 */
public interface IJsApiInterface {

    /**
     * Same signature as WebView's method, so a WebView subclass satisfies it with no extra code.
     */
    void addJavascriptInterface(Object object, String name);

    /**
     * 注入jsApi脚本
     * @param script 要执行的脚本
     */
    void injectJsSdkBridge(String script);

    /**
     * js设置完成回调
     * @param callbackId 回调内容
     */
    void sendCallback(String callbackId);

    /**
     * js获取回调
     * @param callbackId 回调id
     * @param statusCode 回调状态码
     * @param data 回调内容
     * @param windowId 窗口id
     */
    void sendCallback(String callbackId, int statusCode, String data, int windowId);

    /**
     * js发送消息
     * @param eventName 事件名称
     * @param obj 消息内容，可为null
     */
    void sendEvent(String eventName, JSONObject obj);

    /**
     * May be empty, as NoahWebView always returns "".
     */
    String getCallerUrl();

}
