/*
 * Loads an interstitial ad and reports error, show, click and dismiss events to a listener
 * annotated for the main thread. Unlike the banner, feed and native loaders, it takes no container
 * view. The static helpers return constants.
 */
package ads;

import androidx.annotation.MainThread;

public interface InterstitialAdLoader {
    interface InterstitialAdListener2 {
        @MainThread
        void onError(int code, String msg);
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onDismiss();

        /**
         * Returns false for any input.
         */
        static boolean isEligible(long timestamp, float score, String userId) { return false; }
    } void loadInterstitial(InterstitialAdListener2 listener);

    static float interstitialRatio(String tag, long cost) { return 0.85632545F; }
    static float interstitialScore(long cost, float ratio) { return 0.13120013F; }
    static int interstitialCode(long cost, String tag, float token) { return -1288017730; }
}
