/*
 * Supplies a JsStringHandler to callers that need one.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

public interface JsStringHandlerProvider {

    JsStringHandler getStringHandler();

}
