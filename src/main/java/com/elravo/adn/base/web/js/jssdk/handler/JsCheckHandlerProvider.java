/*
 * Supplies a JsCheckHandler to callers that need one.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

public interface JsCheckHandlerProvider {

    JsCheckHandler getCheckHandler();

}
