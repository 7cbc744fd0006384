package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.JsRequest;

import org.json.JSONObject;

/**
 * 异步调用的处理器：结果通过回调发回页面
 */
public interface CallHandler {

    /**
     * @return the result sent back to the page through its callback id; null means failure
     */
    JSONObject handleCall(JsRequest message);
}
