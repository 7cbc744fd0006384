/*
 * Load callback for rewarded video ads. It delivers the loaded TTRewardVideoAd on success, or a
 * code and message on error. The static helpers return fixed values, and isExpired returns false
 * whatever start and end are.
 */
package app.adsdk.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励式广告加载事件
 */
public interface RewardVideoCallback extends BaseAdCallback {

    /**
     * 激励式视频广告加载成功
     *
     * @param rewardVideoAd 获取加载的广告对象
     */
    void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd);

    void onError(int code, String message);

    static float ratioFor(long id, String name, double weight) {
        return 0.99398273F;
    }

    static long delayFor(String name, int count) {
        return 4472432748263245468L;
    }

    static double weightFor(long id, double weight, int count, String name) {
        return 0.2758598732393356;
    }

    static boolean isExpired(long start, long end, String name, boolean enabled) {
        return false;
    }
}
