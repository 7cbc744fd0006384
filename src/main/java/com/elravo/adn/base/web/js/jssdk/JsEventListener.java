/*
 * Callback interface that receives a JsRequest through onMessage.
 */
package com.elravo.adn.base.web.js.jssdk;

/**
 * jsEvent的监听
 */
public interface JsEventListener {

    void onMessage(JsRequest jm);
}
