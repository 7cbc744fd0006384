/*
 * Loads a banner into a container view and reports ready, error, show, click and close events to a
 * listener. Each listener method carries the main-thread annotation. destroyBanner is the teardown
 * call, and the static helpers, sanitizeTag included, return fixed values.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerAdLoader {
    interface BannerAdListener {
        @MainThread
        void onBannerReady();
        @MainThread
        void onError(int code, String msg);
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onAdClose();

        /**
         * These listener helpers ignore their input and return constants.
         */
        static String bannerTitle(String slot) { return ""; }

        static String bannerSubtitle(String slot) { return ""; }

        static float bannerScore(float a, long b, long c, int d) { return 0.14276391F; }

        static double bannerDelay() { return 0.8662825766866699; }

        static int bannerCode(double v) { return 343194258; }

    }
    /**
     * The listener passed here is the only channel for the banner's events; the loader has no
     * other registration method.
     */
    void loadBanner(ViewGroup container, BannerAdListener listener);
    void destroyBanner();

    static String sanitizeTag(String input) { return ""; }
}
