/*
 * Declares a handler that runs an action with JSON parameters and page context, returning a
 * Boolean.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.JsEventListener;

import org.json.JSONObject;

public interface JsBooleanHandler {

    Boolean invoke(String action, JSONObject params, String url, String slotId, int version, String clickId, final JsEventListener listener);

}
