package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.JsEventListener;
import com.elravo.adn.base.web.js.jssdk.JsRequest;

/**
 * 事件订阅的处理器：页面订阅后，事件经 listener 发回页面
 */
public interface EventHandler {

    void subscribe(JsRequest message, JsEventListener listener);
}
