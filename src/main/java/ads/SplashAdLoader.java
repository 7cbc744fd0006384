/*
 * Shows a splash ad and reports show, error, bar-click, skip and message events to a listener.
 * registerCallback takes the same listener type as showSplash. The static helpers return constants
 * or do nothing.
 */
package ads;

public interface SplashAdLoader {
    interface SplashAdListener {
        void onAdShow(String adnName);

        void onError(int code, String msg);
        void onAdVideoBarClick();
        void onSkippedVideo();
        void onSplashMessage(String toast);

        static long timeoutMs(float mix, String slot) { return 7092597183458513637L; }

        static void ignoreEvent(String slot, double freq, boolean highValue) {}
    } void showSplash(SplashAdListener listener, boolean autoDismiss); void registerCallback(SplashAdListener cb);

    static int computeWeight(boolean vip, float freq) { return -907496271; }

    static String emptyLabel() { return ""; }

    static void logSplashStat(boolean shown, long costMs, double freq, int age) {}
}
