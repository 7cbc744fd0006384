/*
 * Holds the field names a message uses, such as method, args, callbackId, windowId and status, so
 * that code reading and code writing a message use the same spelling.
 */
package com.elravo.adn.base.web.js.jssdk;

/**
 * 各key的集合
 */
public class JsMessageKeys {

    public static final String ARGS = "args";//动态参数
    public static final String METHOD = "method";//API的函数名
    public static final String WINDOW_ID = "windowId";//窗口id
    public static final String CALLER_URL = "callerUrl";//调用页面url
    public static final String CALLBACK_ID = "callbackId";//回调用id
    public static final String NATIVE_TO_JS_MODE = "nativeToJsMode";
    public static final String ID = "id";//监听用id
    public static final String STATUS = "status";//响应代码
    public static final String COUNT = "count";//次数
    public static final String AID = "aid";
}
