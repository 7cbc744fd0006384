package com.elravo.adn.base.web.js.jssdk.handler;

public interface SyncHandlerProvider {

    SyncHandler createHandler();
}
