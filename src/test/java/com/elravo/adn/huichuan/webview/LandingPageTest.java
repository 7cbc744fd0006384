package com.elravo.adn.huichuan.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.elravo.adn.base.web.NoahWebView;
import com.elravo.adn.base.web.js.jssdk.JavascriptBridge;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.webview.biz.IWebViewProxy;
import com.elravo.adn.huichuan.webview.param.BrowserInfo;
import com.elravo.adn.huichuan.webview.strategy.LayoutStrategy;
import com.elravo.adn.huichuan.webview.utils.NoahBrowserUtil;
import com.elravo.adn.huichuan.webview.view.ScrollWebVideoLayout;
import com.elravo.adn.huichuan.webview.view.base.BrowserBaseLayout;
import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.engine.AdEngine;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's landing page: it loads the ad's page and gives the page the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class LandingPageTest {

    private static final String PAGE = "http://127.0.0.1:18080/noah/landing/ad_1";

    private Activity activity;
    private NoahWebView webView;

    @Before
    public void setUp() {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ApiConfig.Builder().setContext(activity).build();
        webView = new NoahWebView(activity);
    }

    @Test
    public void theLandingPageLoadsTheAdPageAndItsBridgeAnswers() throws Exception {
        BrowserInfo info = new BrowserInfo.Builder()
                .context(activity)
                .url(PAGE)
                .title("Ad")
                .layoutStyle(new LayoutStrategy())
                .webViewProxy(new WebViewHost(webView))
                .build();

        BrowserBaseLayout page = NoahBrowserUtil.generateContainer(info);

        assertNotNull(page);
        assertSame(ScrollWebVideoLayout.class, page.getClass());
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        JavascriptBridge bridge = (JavascriptBridge) shadowOf(webView).getJavascriptInterface(JavascriptBridge.javaObjectName);
        String answer = bridge.invoke("1", "base.copyToClipboard", null, new String[]{"ad code"}, "cb");
        assertEquals(true, new JSONObject(answer).getBoolean("result"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ad code", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** What a host app gives the SDK: its web view behind IWebViewProxy. */
    private static final class WebViewHost implements IWebViewProxy {
        private final NoahWebView view;

        WebViewHost(NoahWebView view) {
            this.view = view;
        }

        @Override
        public void destroy() {
            view.destroy();
        }

        @Override
        public View getCoreView() {
            return view;
        }

        @Override
        public String getTitle() {
            return view.getTitle();
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void goBack() {
            view.goBack();
        }

        @Override
        public void loadUrl(String url) {
            view.loadUrl(url);
        }

        @Override
        public void setUa(String ua) {
            view.setUa(ua);
        }

        @Override
        public void setDownloadListener(DownloadListener listener) {
            view.setDownloadListener(listener);
        }

        @Override
        public void setWebViewClient(WebViewClient webViewClient) {
            view.setWebViewClient(webViewClient);
        }

        @Override
        public void setWebChromeClient(WebChromeClient webChromeClient) {
            view.setWebChromeClient(webChromeClient);
        }

        @Override
        public void evaluateJavascriptInner(String funcName, JSONObject params) {
            view.evaluateJavascript(funcName + "(" + params + ")", null);
        }

        @Override
        public boolean canGoBack() {
            return view.canGoBack();
        }

        @Override
        public boolean canTriggerOffsetToJS() {
            return true;
        }

        @Override
        public boolean canScrollVertically(int direction) {
            return view.canScrollVertically(direction);
        }

        @Override
        public float getVideoPlayThreshold(int videoType) {
            return 0.5f;
        }

        @Override
        public void addJavascriptInterface(Object object, String name) {
            view.addJavascriptInterface(object, name);
        }

        @Override
        public void injectJsSdkBridge(String script) {
            view.injectJsSdkBridge(script);
        }

        @Override
        public void sendCallback(String callbackId) {
            view.sendCallback(callbackId);
        }

        @Override
        public void sendCallback(String callbackId, int statusCode, String data, int windowId) {
            view.sendCallback(callbackId, statusCode, data, windowId);
        }

        @Override
        public void sendEvent(String eventName, JSONObject obj) {
            view.sendEvent(eventName, obj);
        }

        @Override
        public String getCallerUrl() {
            return view.getCallerUrl();
        }
    }
}
