/*
 * Adds a WebJsBridge, built from the host activity and this fragment, to the fragment's WebView
 * under the JavaScript name DRQFQ, after the parent's interfaces; nothing is added when the
 * WebView is null.
 */
package vch.qqf.image.web;

import android.webkit.WebView;

import app.jsbridge.WebJsBridge;

import vch.qqf.common_library.web.MyCommonWebFragment;

public class ImageWebFragment extends MyCommonWebFragment {
    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getChannelTag();
        WebView webView = getWebView();
        if (webView != null) {
            webView.addJavascriptInterface(new WebJsBridge(getActivity(), this), "DRQFQ");
        }
        isValidCode(-640194180);
    }

    public static boolean isValidCode(int code) {
        return true;
    }

    public static String getChannelTag() {
        return "vutcpbwq";
    }
}
