package listener;

import android.app.Activity;

/**
 * What the ad web page asks of the screen that shows it, through its JS bridge (ad.js.AdJsBridge):
 * events, its page config, video control, scripts back into the page and the ads it wants shown.
 */
public interface JsActionListener {

    Activity getActivity();

    /** An event of the page, with a number (count or state) the page gives. */
    void logEvent(String event, int params);

    /** The page's own config (toolbar, status bar, buttons) as JSON. */
    void onConfigReceived(String pageConfig);

    void setVideoFullscreen(boolean fullscreen, String callback);

    /** The page's video played to its end. */
    void onPlayFinished();

    void resumeVideo();

    void pauseVideo();

    /** Runs the page's script with the callback name to answer to. */
    void evaluateJs(String jsCode, String callback);

    /** The page asks for an ad: 1 a coin reward dialog, 2 a video reward dialog; param is its JSON. */
    void onAdRequest(int adType, String param);
}
