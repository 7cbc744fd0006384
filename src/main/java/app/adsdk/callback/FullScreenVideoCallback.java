/*
 * Load callback for full-screen video ads. A successful load hands over the loaded
 * TTFullScreenVideoAd, and a failure reports a code and message through onError. The static
 * helpers ignore their arguments and return fixed values.
 */
package app.adsdk.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 全屏式广告加载事件
 */
public interface FullScreenVideoCallback extends BaseAdCallback {

    /**
     * 全屏式广告加载成功
     *
     * @param fullScreenVideoAd 获取加载的广告对象
     */
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd);

    void onError(int code, String message);

    static int compareCodes(String a, String b, String c) {
        return 903467462;
    }

    static int priorityCode(boolean enabled, double weight, double scale) {
        return 440319143;
    }

    static long delayMillis(int count) {
        return -4429132572047667983L;
    }

    static String defaultLabel() {
        return "";
    }

    static double defaultScale() {
        return 0.7163953227058703;
    }
}
