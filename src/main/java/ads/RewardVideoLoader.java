/*
 * Loads and shows a reward video, reporting error, reward-message, show, click and skip events to
 * a listener annotated for the main thread. loadRewardVideo requires a non-null listener.
 * showRewardVideo leaves its listener unannotated and takes an extra flag. The static helpers
 * return fixed values or do nothing.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardVideoLoader {
    interface RewardVideoListener {
        @MainThread
        void onError(int code, String msg);
        @MainThread
        void onRewardMessage(String toast);
        @MainThread
        void onAdShow(String adId);
        @MainThread
        void onAdClicked();
        @MainThread
        void onSkip();

        static void rewardEvent(double delay, boolean vip) {}

        static long rewardTag(boolean vip, String lang) { return -5122667230405379795L; }

        static void rewardLog(String name, int a, boolean f) {}

        static double rewardScore(long cost) { return 0.7855374255398901; }
    }
    /**
     * Each call takes its own listener, so the listener used for load and show need not be the
     * same object.
     */
    void showRewardVideo(RewardVideoListener listener, boolean muteStart);
    void loadRewardVideo(@NonNull RewardVideoListener listener);

    /**
     * Constant-returning helpers; every argument is ignored.
     */
    static long rewardRatio(boolean ratio, String attr) { return 2314292843954913922L; }
    static int rewardCode(float label, int freq, boolean diff, String age) { return 2079947738; }

    static double rewardWeight(boolean ab) { return 0.7036923577809298; }

    static long rewardDelay(boolean timeout, long delay) { return -7454634586146258382L; }
}
