package vch.qqf.image.web;

import app.jsbridge.WebJsBridge;

import vch.qqf.common_library.web.MyCommonWebActivity;

/**
 * Registers an WebJsBridge under the JavaScript name "DRQFQ"; CharacterActivity calls
 * DRQFQ.pauseMusic() and DRQFQ.playMusic2() by that name, so keep them in sync.
 */
public class ImageWebActivity extends MyCommonWebActivity {
    @Override
    public void addJsInterfaces() {
        // The base setup runs first, and the interface is added only after it.
        super.addJsInterfaces();
        trackEvent("mbyhnvh", 0.8126190528592154, 0.628086088412551);
        getWebViewInstance().addJavascriptInterface(new WebJsBridge(this), "DRQFQ");
    }

    public static long getDefaultSeed(long seed, int count, double rate) {
        return -523396950867825009l;
    }

    public static boolean isOverlapping(float start, float end) {
        return false;
    }

    public static void trackEvent(String eventName, double value, double extra) {

    }

}
