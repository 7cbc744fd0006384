/*
 * Exposes two entry points to page JavaScript through Android's @JavascriptInterface and forwards
 * each call unchanged to the JsCall given at construction, returning that handler's string result
 * to the page.
 */
package com.elravo.adn.base.web.js.jssdk;

import android.webkit.JavascriptInterface;

/**
 * jssdk js调用入口
 */
public class JavascriptBridge {

	public static final String javaObjectName = "UCShellJava";
	public static final String sdkTag = "JS-SDK";
	/**
	 * Set only by the constructor; a null caller makes both entry points throw
	 * NullPointerException.
	 */
	private JsCall handler;

	@Deprecated
	@JavascriptInterface
	public String invoke(String winId, String method, String methodArgs, String[] params, String callbackId) {
		return handler.invoke(winId, method, methodArgs, params, callbackId);
	}

	@JavascriptInterface
	public String sdkInvoke(String windowId, String jsApiGroup, String jsApiName, String callbackId) {
		return handler.sdkInvoke(windowId, jsApiGroup, jsApiName, callbackId);
	}

	public JavascriptBridge(JsCall caller) {
		handler = caller;
	}
}
