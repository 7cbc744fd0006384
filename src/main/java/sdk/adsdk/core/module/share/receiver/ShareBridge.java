package sdk.adsdk.core.module.share.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import ad.js.AdJsBridge;

/**
 * Passes the app's local broadcasts about downloads and WeChat share results on to the web page
 * of an ad screen: the broadcast's extras, as JSON, go to the function the page named through its
 * JS bridge (nothing is sent when it named none).
 */
public class ShareBridge {
    private final WebView webView;
    private final AdJsBridge jsBridge;

    public ShareBridge(WebView webView, AdJsBridge jsBridge) {
        this.webView = webView;
        this.jsBridge = jsBridge;
    }

    private void deliver(String callback, Intent intent) {
        if (webView == null || TextUtils.isEmpty(callback) || intent == null) {
            return;
        }
        JSONObject json = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    json.put(key, JSONObject.wrap(extras.get(key)));
                } catch (JSONException ignored) {
                }
            }
        }
        String script = "javascript:" + callback + "(" + json + ")";
        webView.post(() -> webView.loadUrl(script));
    }

    /** Download progress and state of a file the page started. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(jsBridge == null ? null : jsBridge.getDownloadCallback(), intent);
        }
    }

    /** The result of a WeChat share the page started. */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(jsBridge == null ? null : jsBridge.getShareCallback(), intent);
        }
    }
}
