package com.elravo.adn.base.web.js.jssdk;

import org.json.JSONObject;

/**
 * 一个页面的JS调用处理器：页面经 JavascriptBridge 调进来，结果经 IJsApiInterface 发回页面
 */
public class JsCall {

    private final IJsApiInterface router;
    private final JsMessageDispatcher dispatcher;
    private final JsRequestFactory requestFactory;
    private final int id;
    private boolean prepared;

    public JsCall(IJsApiInterface router, JsMessageDispatcher dispatcher, JsRequestFactory requestFactory, int id) {
        this.router = router;
        this.dispatcher = dispatcher;
        this.requestFactory = requestFactory;
        this.id = id;
    }

    /**
     * Puts the bridge object into the page once, under JavascriptBridge.javaObjectName.
     */
    public JsCall prepare() {
        if (!prepared) {
            router.addJavascriptInterface(new JavascriptBridge(this), JavascriptBridge.javaObjectName);
            prepared = true;
        }
        return this;
    }

    public IJsApiInterface getRouter() {
        return router;
    }

    public String invoke(String winId, String method, String methodArgs, String[] params, String callbackId) {
        JsRequest message = requestFactory.create(winId, method, methodArgs, params, callbackId, router.getCallerUrl());
        return dispatcher.dispatch(this, message);
    }

    public String sdkInvoke(String windowId, String jsApiGroup, String jsApiName, String callbackId) {
        if (!JsBridgeManager.getInstance().checkAccess(windowId, jsApiGroup, jsApiName)) {
            return JsMessageDispatcher.status(JsMessage.ResultCode.ACCESS_DENY, null);
        }
        JsRequest message = requestFactory.createSdk(windowId, jsApiGroup, jsApiName, callbackId, router.getCallerUrl());
        return dispatcher.dispatch(this, message);
    }

    /**
     * Sends a result to the page's callback; a call without callback id gets nothing.
     */
    public void sendResult(JsRequest message, JsMessage.ResultCode code, JSONObject data) {
        if (message.getCallbackId() == null || message.getCallbackId().isEmpty()) {
            return;
        }
        router.sendCallback(message.getCallbackId(), code.ordinal(), data == null ? "" : data.toString(),
                message.getWindowIdInt());
    }
}
