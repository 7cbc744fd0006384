package ad.js;

import android.webkit.JavascriptInterface;

import listener.JsActionListener;

/**
 * The JS interface of the ad web screen: the page's calls go to the screen's JsActionListener.
 * The page may also name functions to be told of download progress and share results; the
 * share receivers (ShareBridge) read them.
 */
public class AdJsBridge {
    private final JsActionListener listener;
    private volatile String downloadCallback;
    private volatile String shareCallback;

    public AdJsBridge(JsActionListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void logEvent(String event, int params) {
        listener.logEvent(event, params);
    }

    @JavascriptInterface
    public void setPageConfig(String pageConfig) {
        listener.onConfigReceived(pageConfig);
    }

    @JavascriptInterface
    public void setVideoFullscreen(boolean fullscreen, String callback) {
        listener.setVideoFullscreen(fullscreen, callback);
    }

    @JavascriptInterface
    public void playFinished() {
        listener.onPlayFinished();
    }

    @JavascriptInterface
    public void resumeVideo() {
        listener.resumeVideo();
    }

    @JavascriptInterface
    public void pauseVideo() {
        listener.pauseVideo();
    }

    @JavascriptInterface
    public void evaluate(String jsCode, String callback) {
        listener.evaluateJs(jsCode, callback);
    }

    @JavascriptInterface
    public void requestAd(int adType, String param) {
        listener.onAdRequest(adType, param);
    }

    @JavascriptInterface
    public void setDownloadCallback(String callback) {
        downloadCallback = callback;
    }

    @JavascriptInterface
    public void setShareCallback(String callback) {
        shareCallback = callback;
    }

    /** The page function told of download progress, or null. */
    public String getDownloadCallback() {
        return downloadCallback;
    }

    /** The page function told of share results, or null. */
    public String getShareCallback() {
        return shareCallback;
    }
}
