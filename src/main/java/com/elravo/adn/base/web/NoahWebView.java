/*
 * A WebView that sets up JavaScript, DOM storage, app cache and zoom when it is built, and runs
 * script sent to the page. Every constructor calls the same settings setup, so views made in code
 * or from a layout behave the same. Bridge scripts and callbacks are built as javascript: strings
 * and run through runJavascript. Vertical scrolling stays pinned at the top until
 * setYScrollAble(true) is called.
 */
package com.elravo.adn.base.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.elravo.adn.base.web.js.jssdk.IJsApiInterface;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * The webview used in noah sdk
 */
public class NoahWebView extends WebView implements IJsApiInterface {

    private final static String TAG = "noah-js";

    /**
     * Starts false, so onScrollChanged keeps the page at vertical offset 0 until setYScrollAble
     * turns it on.
     */
    private boolean yScrollAble = false;

    public NoahWebView(Context context) {
        super(context);
        initialize();
    }

    public NoahWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public NoahWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        configureWebSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings ws = getSettings();
        ws.setJavaScriptEnabled(true);
        // Cached resources are used whenever they exist, even stale ones, and the network is used
        // only when nothing is cached.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ws.setDomStorageEnabled(true);
        // The database and app cache live in private app directories named db and cache, which
        // getDir creates if they are absent.
        String dbPath = getContext().getDir("db", Context.MODE_PRIVATE).getPath();
        ws.setDatabasePath(dbPath);
        ws.setAppCacheEnabled(true);
        String cachePath = getContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        ws.setAppCachePath(cachePath);
        // The cap is 1024 * 1024 * 5 = 5,242,880 bytes.
        ws.setAppCacheMaxSize(1024 * 1024 * 5);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);

        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setSupportZoom(true);
        ws.setLoadsImagesAutomatically(true);

        // Mixed-content mode and the third-party cookie setting exist only from Lollipop on, so
        // older devices keep their defaults.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(this,true);
        }

    }

    @Override
    public void injectJsSdkBridge(String script) {
        final String myjs = "javascript:" + script;
        runJavascript(myjs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Scrolling is undone by jumping back to the same x with y at 0, so a move to (30, 120)
        // becomes (30, 0) and only horizontal scrolling takes effect.
        if (!yScrollAble) {
            scrollTo(l, 0);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public void sendCallback(String callbackId) {
        // The id is loaded as a URL exactly as given, so it must already be a full URL or
        // javascript: string.
        loadUrl(callbackId);
    }

    @Override
    public void sendCallback(String callbackId, int statusCode, String data, int windowId) {
        // For id cb1, status 0 and data "a b" this builds
        // javascript:UCShellJava.sdkCallback('cb1',0,'a%20b');
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:");
        sb.append("UCShellJava" + ".sdkCallback('");
        sb.append(callbackId);
        sb.append("',");
        sb.append(statusCode);
        sb.append(",'");
        try {
            // URLEncoder escapes quotes and writes spaces as +, which are then changed to %20. If
            // encoding throws, the data argument is left empty but the call is still sent.
            sb.append(URLEncoder.encode(data, "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sb.append("');");
        final String call = sb.toString();
        runJavascript(call);
    }

    /**
     * 不做任何处理
     * @param eventName The event name.
     * @param obj       The data attached to the event(can be null).
     */
    @Override
    public void sendEvent(String eventName, JSONObject obj) {
    }

    @Override
    public String getCallerUrl() {
        return "";
    }

    public void setUa(String ua) {
        getSettings().setUserAgentString(ua);
    }

    public void setYScrollAble(boolean yScrollable) {
        this.yScrollAble = yScrollable;
    }

    /**
     * From KitKat on, the script runs through evaluateJavascript with no result callback, and
     * loadUrl is used if that throws. Earlier versions only have loadUrl, which needs the
     * javascript: prefix that callers add.
     */
    private void runJavascript(String correctJsString) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                super.evaluateJavascript(correctJsString, null);
            }catch (Throwable e){
                loadUrl("javascript:" + correctJsString);
            }
        } else {
            loadUrl(correctJsString);
        }
    }
}
