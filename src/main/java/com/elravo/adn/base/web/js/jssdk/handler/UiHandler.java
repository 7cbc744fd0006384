package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.JsRequest;

/**
 * 需在主线程执行的调用的处理器
 */
public interface UiHandler {

    void handleUi(JsRequest message);
}
