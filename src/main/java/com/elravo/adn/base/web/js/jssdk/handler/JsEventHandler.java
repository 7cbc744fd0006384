package com.elravo.adn.base.web.js.jssdk.handler;

/**
 * A EventHandler that is its own provider: one instance serves every page.
 */
public interface JsEventHandler extends EventHandler, EventHandlerProvider {

    @Override
    default EventHandler createHandler() {
        return this;
    }
}
