package com.elravo.adn.base.web.js.jssdk;

import android.webkit.WebView;

/**
 * The JS bridge of one web view: the page reaches the native APIs through the object
 * JavascriptBridge.javaObjectName, registered with JsBridgeManager under the view's id.
 */
public class JsApiManager {

    /** Defines window.ucweb.sdkInvoke in the page, calling the native object. */
    static final String BRIDGE_SCRIPT = "(function(){if(window." + JavascriptBridge.javaObjectName
            + "){window.ucweb=window.ucweb||{};window.ucweb.sdkInvoke=function(w,g,n,c){return "
            + JavascriptBridge.javaObjectName + ".sdkInvoke(w,g,n,c);};}})();";

    private IJsApiInterface mWebView;
    private JsCall mJsCall;

    public JsApiManager(IJsApiInterface webView) {
        mWebView = webView;
        mJsCall = JsBridgeManager.getInstance().createJsCall(webView).prepare();
    }

    /** A new page starts loading: give it the bridge script. */
    public void onPageStarted() {
        if (mWebView != null) {
            mWebView.injectJsSdkBridge(BRIDGE_SCRIPT);
        }
    }

    /** Same as a page start: the new page gets the script again. */
    public void reset() {
        onPageStarted();
    }

    public void destroy() {
        if (mWebView instanceof WebView) {
            ((WebView) mWebView).removeJavascriptInterface(JavascriptBridge.javaObjectName);
        }
        mWebView = null;
        mJsCall = null;
    }
}
