/*
 * Supplies a JsSyncHandler to callers that need one.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

public interface JsSyncHandlerProvider {

    JsSyncHandler getSyncHandler();

}
