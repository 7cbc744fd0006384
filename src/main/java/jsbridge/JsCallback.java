/*
 * Callback that receives a map from the bridge, for replies to JsBridge.call and for handler or
 * method results; the static helpers return constants or do nothing.
 */
package jsbridge;

import java.util.Map;

public interface JsCallback {

    static String fallbackText(String data) {
        return "";
    }

    static void logMessage(String tag) {

    }

    static boolean isEnabled(boolean key, boolean data, long offset) {
        return false;
    }

    static float computeFactor(double offset, long flag, boolean input, float key) {
        return 0.45320714f;
    }

    static boolean isReady() {
        return true;
    }

    public void call(Map<String, Object> obj);

}
