package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.JsMessage2;

/**
 * 需在主线程执行的调用的处理器
 */
public interface UiHandler {

    void handleUi(JsMessage2 message);
}
