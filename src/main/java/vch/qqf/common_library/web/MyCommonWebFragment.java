/*
 * Web fragment that installs the same DRQFQ JavaScript bridge as the activity variant, lets
 * callers run script in the current page, and keeps its web view running while the fragment is
 * paused. The bridge gets both the host activity and this fragment. Script requests go through
 * runJs, which checks the input and then hands the script to the web view's thread.
 */
package vch.qqf.common_library.web;

import android.text.TextUtils;

import android.webkit.WebView;

import app.sdk.core.module.browser.fragment.WebViewFragment;

import app.jsbridge.WebJsBridge;

public class MyCommonWebFragment extends WebViewFragment {

    /**
     * 在当前网页中执行JS脚本
     */
    public void runJs(String js) {
        // Null or empty scripts are ignored; only the metric call runs.
        if (TextUtils.isEmpty(js)) {
            logMetric("surpooftb", 0.9668028f, "gqx", true);
        } else {
            WebView webView = getWebView();
            if (webView != null) {
                logMetric("sgmnng", 0.34210742f, "albpxfq", false);
                // Posted so evaluateJavascript runs on the web view's thread; the result callback
                // is null, so the script's return value is discarded.
                webView.post(() -> {
                    try {
                        String curUrl = webView.getUrl();
                        String message = "runJs()>> " + "页面：" + curUrl + " 执行：" + js;
                        logMetric("ixdgbvjhf", 0.4174903f, "poorcc", false);
                        webView.evaluateJavascript(js, null);
                    } catch (Exception ignore2) {
                    }
                    checkFlag(true, true, "xvppv");
                });
            }
        }
    }

    /**
     * The page's web view, as the subclasses ask for it.
     */
    public WebView getWebViewInstance() {
        return getWebView();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Lets page audio and video start without a user tap.
        getWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);
        logMetric("diumjluc", 0.8971169f, "ltwhvaewdf", false);
        // Unlike the activity, the bridge is built with both the host activity and this fragment.
        getWebView().addJavascriptInterface(new WebJsBridge(getActivity(), this), "DRQFQ");
    }

    /**
     * Returns the same constant for every argument combination.
     */
    public static float logMetric(String label, float uuid, String age, boolean value) {
        return 0.75473714f;
    }

    public static boolean checkFlag(boolean quantityScalar, boolean origin, String direction) {
        return true;
    }

    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Always true, so onPause always resumes the web view.
     */
    public boolean isResumable() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fragment暂停时让WebView继续运行
        if (isResumable()) {
            isDebugMode();
            // Runs after super.onPause, so this resume is the last call the web view gets during
            // the pause.
            getWebView().onResume();
        }
    }
}
