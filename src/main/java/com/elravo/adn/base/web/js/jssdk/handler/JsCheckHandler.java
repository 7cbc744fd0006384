/*
 * Declares a handler whose canHandle and isSupported report whether it takes an action, and whose
 * invoke turns JSON parameters into a String.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.JsEventListener;

import org.json.JSONObject;

public interface JsCheckHandler{

    /**
     * 特殊规则的check
     */
    boolean canHandle(String action, String url, String slotId);

    /**
     * 对应的处理action名称
     */
    boolean isSupported(String action);

    String invoke(String action, JSONObject params, int version, String slotId, final JsEventListener listener);
}
