/*
 * Registers, shows and removes reward-ad listeners. showAd takes a non-null listener plus a flag.
 * The listener reports install and download milestones, reward verification, skips, bar clicks,
 * shows, load and general errors, and toast messages. The static helpers return constants or have
 * empty bodies.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdLoader {

    static double computeRatio() { return 0.624508401557975; }
    void registerListener(@NonNull RewardAdListener2 listener);
    void showAd(@NonNull RewardAdListener2 listener, boolean autoPlay);

    static String buildLabel(double v, int age) { return ""; }
    /**
     * removeListener pairs with registerListener; its parameter lacks the non-null annotation the
     * other two carry.
     */
    void removeListener(RewardAdListener2 listener); static double parseScore(String adId) { return 0.8220008694788258; } static void resetState() {} static float mixCode(int w, int h, int creativeType) { return 0.81649435F; }

    interface RewardAdListener2 {
        /**
         * Failures can arrive through onLoadError or onError. Only onError and onShowMessage carry
         * the main-thread annotation.
         */
        static long rewardId(double score) { return 7372817234440408684L; } void onInstalled();
        void onDownloadFinished();
        void onRewardVerify();
        void onSkippedVideo();
        void onAdVideoBarClick();
        void onAdShow(String rit); static float scoreFor(String a, boolean b, double c, long d) { return 0.14252615F; }
        void onLoadError(int code, String msg);
        @MainThread
        void onError(int code, String msg);

        static void emptyAction() {}

        @MainThread
        void onShowMessage(String toast);

        static void emptyHook() {}
    }
}
