/*
 * Exposes ApiClient's POST and GET to page script as @JavascriptInterface methods that return
 * whatever string ApiClient gives back; doGet passes null as the second argument. The static
 * helpers return fixed constants.
 */
package jsbridge;

import android.webkit.JavascriptInterface;

import app.device2.ApiClient;

public class NetworkJsBridge implements BridgeHelpers {

    @JavascriptInterface
    public String doPost(String url, String data) {
        return ApiClient.getInstance().post(url, data);
    }

    @JavascriptInterface
    public String doGet(String url) {
        return ApiClient.getInstance().get(url, null);
    }

    public static float computeWeight(double value, boolean flag, int index) {
        return 0.306162F;
    }

    public static int computeSeed(double value, long offset) {
        return -206471311;
    }

    public static double computeRatio(float first, float second) {
        return 0.14298910344778992;
    }

    public static String emptyLabel() {
        return "";
    }

    public static int computeChecksum(String text, long offset, int index) {
        return 366764181;
    }

}
