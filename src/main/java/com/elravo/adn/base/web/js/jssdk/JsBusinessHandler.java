package com.elravo.adn.base.web.js.jssdk;

/**
 * 业务逻辑处理接口，由实现者实现open和query
 */
public interface JsBusinessHandler {

    /**
     * 打开的处理
     *
     * @param origBody 原rawJson
     */
    boolean handleOpen(int windowId, String method, String origBody, String callerUrl, String callbackId, String openType);

    /**
     * 打开的处理,携带扩展参数
     *
     * @param origBody 原rawJson
     * @param args 扩展参数
     */
    boolean handleOpenWithArgs(int windowId, String method, String origBody, String callerUrl, String callbackId, String[] args, String openType);

    /**
     * 查询的处理
     *
     * @param args 参数
     */
    boolean handleQuery(int windowId, String method, String callerUrl, String[] args);

}
