package com.elravo.adn.base.web.js.jssdk.handler;

/**
 * A UiHandler that is its own provider: one instance serves every page.
 */
public interface JsUiHandler extends UiHandler, UiHandlerProvider {

    @Override
    default UiHandler createHandler() {
        return this;
    }
}
