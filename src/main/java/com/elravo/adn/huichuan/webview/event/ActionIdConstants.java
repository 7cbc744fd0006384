/*
 * Holds integer action ids for web view events as public static constants.
 */
package com.elravo.adn.huichuan.webview.event;

public class ActionIdConstants {

    //WebView弹框内容滚动至顶部
    public static final int WebViewDialogScrollToTop = 1;

}
