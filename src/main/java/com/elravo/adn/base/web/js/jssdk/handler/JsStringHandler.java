/*
 * Declares a handler that runs an action on string-array parameters, returning a String.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

public interface JsStringHandler {

    String invoke(String action, String callbackId, String url, String slotId, String[] params, String clickId, int version);

}
