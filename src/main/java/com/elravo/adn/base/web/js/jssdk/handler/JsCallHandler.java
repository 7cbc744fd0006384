package com.elravo.adn.base.web.js.jssdk.handler;

/**
 * A CallHandler that is its own provider: one instance serves every page.
 */
public interface JsCallHandler extends CallHandler, CallHandlerProvider {

    @Override
    default CallHandler createHandler() {
        return this;
    }
}
