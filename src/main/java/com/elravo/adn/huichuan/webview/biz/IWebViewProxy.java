/*
 * Web view abstraction that also carries the JS API interface. Callers use it to load and navigate
 * pages, run script calls and register functions, and install the standard WebViewClient,
 * WebChromeClient and DownloadListener without depending on a concrete view class. getView and
 * getCoreView are two separate View handles. destroy ends its use, and BrowserInfo.release calls
 * it.
 */
package com.elravo.adn.huichuan.webview.biz;

import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.elravo.adn.base.web.js.jssdk.IJsApiInterface;

import org.json.JSONObject;

public interface IWebViewProxy extends IJsApiInterface {

    void destroy();

    View getCoreView();

    String getTitle();

    View getView();

    void goBack();

    void loadUrl(@Nullable String url);

    void setUa(String ua);

    void setDownloadListener(DownloadListener listener);

    void setWebViewClient(WebViewClient webViewClient);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void evaluateJavascriptInner(String funcName, JSONObject params);

    boolean canGoBack();

    boolean canTriggerOffsetToJS();

    boolean canScrollVertically(int direction);

    float getVideoPlayThreshold(int videoType);

    void addJavascriptInterface(Object object, String name);
}
