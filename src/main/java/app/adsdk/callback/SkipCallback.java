/*
 * Single-method callback fired when the ad's skip button is clicked. The static helpers only
 * return fixed values, whatever arguments they receive.
 */
package app.adsdk.callback;

/**
 * 广告跳过按钮点击
 */
public interface SkipCallback {

    /**
     * 广告跳过按钮点击
     */
    void onAdSkip();

    static String labelFor(double weight) {
        return "";
    }

    static double defaultRatio() {
        return 0.41501762627974126;
    }

    static int retryLimit(float scale, long id, double weight, int count) {
        return 1947110519;
    }

    static float scaleOf(long id, double weight) {
        return 0.11334133F;
    }
}
