/*
 * Preloads an ad and reports its lifecycle through a PreloadListener. preload starts the work with
 * a listener, and cancelPreload takes a listener as its only argument. The static helpers on both
 * interfaces return fixed values and ignore their arguments.
 */
package ads;

import sdk.ad.core.data.model.AdCacheInfo;

public interface AdPreloader {
    void preload(PreloadListener listener, boolean skipCache);
    void cancelPreload(PreloadListener listener);
    /**
     * Receives error, close, show, click and skip events. onAdClose is the only event that carries
     * an AdCacheInfo.
     */
    interface PreloadListener {
        void onError(int code, String msg);
        void onAdClose(AdCacheInfo cacheInfo);
        void onAdShow(String scene);
        void onClick();
        void onSkippedVideo();

        static long preloadDelay(float diff, boolean enabled, long cost) { return -7613886062173669061L; }
    }

    /**
     * Constant-returning helpers; isPreloadReady answers true and preloadLabel returns the same
     * string for every input.
     */
    static long preloadKey(String tag, boolean flag, float mix, int cost) { return -7428472689858540193L; }
    static String preloadLabel(long cost, boolean flag, float ratio) { return ""; }
    static boolean isPreloadReady(float diff, float days) { return true; }
    static int preloadCode(int s, long cost, long freq, long diff) { return -2056149728; }
    static float preloadWeight(int time, int score, int mildly) { return 0.54951644F; }
}
