package com.elravo.adn.base.web.js.jssdk.handler;

public interface EventHandlerProvider {

    EventHandler createHandler();
}
