package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.IJsApiInterface;

/**
 * 同步调用的处理器：结果直接作为调用的返回值
 */
public interface SyncHandler {

    boolean accepts(String action, String mtype);

    String invoke(String action, String[] params, String slotId, int version, final IJsApiInterface apiInterface);
}
