package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.JsMessage2;

import org.json.JSONObject;

/**
 * 异步调用的处理器：结果通过回调发回页面
 */
public interface CallHandler {

    /**
     * @return the result sent back to the page through its callback id; null means failure
     */
    JSONObject handleCall(JsMessage2 message);
}
