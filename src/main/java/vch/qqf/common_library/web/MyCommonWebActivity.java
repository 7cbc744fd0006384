/*
 * Web activity that exposes a JavaScript bridge object to the page's web view under the name DRQFQ
 * and lets callers run script strings in the currently loaded page.
 */
package vch.qqf.common_library.web;

import android.text.TextUtils;
import android.webkit.WebView;

import talvelix.xtkq8.mudclyqkpl1.web.WebActivity;

import app.jsbridge.WebJsBridge;

public class MyCommonWebActivity extends WebActivity {

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getTag();
        // Registered after the base class's interfaces, so DRQFQ is added alongside whatever the
        // base already installs.
        getWebViewInstance().addJavascriptInterface(new WebJsBridge(this), "DRQFQ");
    }

    /**
     * 在当前网页中执行JS脚本
     */
    public void runJs(String js) {
        // A null or empty script is dropped without touching the web view.
        if (TextUtils.isEmpty(js)) {
            reportEvent(-6879870711549433100L, 0.19492865F, 0.6698037F);
        } else {
            WebView webView = getWebViewInstance();
            if (webView != null) {
                reportEvent(-5602367177496414933L, 0.069007695F, 0.53875715F);
                // Posting queues the script onto the web view's own thread; any exception there is
                // swallowed, so a failed script leaves no trace.
                webView.post(() -> {
                    try {
                        String curUrl = webView.getUrl();
                        String message = "runJs()>> " + "页面：" + curUrl + " 执行：" + js;
                        getTag();
                        webView.evaluateJavascript(js, null);
                    } catch (Exception ignore2) {
                    }
                });
            }
            getTag();
        }
    }

    /**
     * Always returns the fixed tag "dqk".
     */
    public static String getTag() {
        return "dqk";
    }

    public static void reportEvent(long equipment, float input, float timestamp) {
    }
}
