/*
 * Lets one object act as both SyncHandler and SyncHandlerProvider: createHandler returns the
 * instance itself, and accepts checks an action and mtype.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.IJsApiInterface;

public interface JsSyncHandler extends SyncHandler, SyncHandlerProvider {

    boolean accepts(String action, String mtype);

    String invoke(String action, String[] params, String slotId, int version, final IJsApiInterface apiInterface);

    @Override
    default SyncHandler createHandler() {
        return this;
    }

}
