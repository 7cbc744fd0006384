/*
 * Callback contract reporting bottom-upward clicks, closing, scroll direction and changes to the
 * video's floating state.
 */
package com.elravo.adn.huichuan.webview.biz;

public interface IEventCallBack {

    void onBottomUpWardClick();

    void onClose();

    void onScrollDirectionCallback(int direction);

    void onVideoFloatChanged(boolean isFloat);
}
