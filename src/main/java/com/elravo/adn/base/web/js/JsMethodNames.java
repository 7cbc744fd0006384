/*
 * Holds dotted JavaScript API names as constant strings, each made of a prefix such as biz, base
 * or noah and a method name.
 */
package com.elravo.adn.base.web.js;

/**
 * js函数名称常量
 */
public class JsMethodNames {

    //分享信息
    public static final String SHARE = "biz.share";

    public static final String COPY_TO_CLIPBOARD = "base.copyToClipboard";

    public static final String IS_SUPPORT_UC_LINK = "biz.isSupportUCLink";

    public static final String SUBSCRIBE_APP = "noah.subscribeApp";

    public static final String TRIGGER_SEND_BOTTOM_MARGIN_UPDATE_EVENT = "biz.triggerSendBottomMarginUpdateEvent";
}
