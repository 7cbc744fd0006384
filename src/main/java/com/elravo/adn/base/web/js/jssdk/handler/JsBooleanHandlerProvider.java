/*
 * Supplies a JsBooleanHandler to callers that need one.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

public interface JsBooleanHandlerProvider {

    JsBooleanHandler getBooleanHandler();

}
