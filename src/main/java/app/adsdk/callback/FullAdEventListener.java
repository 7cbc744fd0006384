/*
 * Receives the playback events of a full-screen ad, from video start through reward, click and
 * skip to page dismissal, plus two error paths. onVideoPlayError passes its message as an int,
 * while onError passes a String.
 */
package app.adsdk.callback;

public interface FullAdEventListener {

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int code, int message);

    void onError(int code, String s);

    void onRewardVerify();

    void onAdClicked();

    void onSkippedVideo();

    void onPageDismiss();

    static float opacity() {
        return 0.2659495F;
    }

    static double distanceFactor(boolean enabled, double weight) {
        return 0.28791014233322443;
    }

    static long timestampFor(int id, boolean enabled, int count, float scale) {
        return 8623456993173693773L;
    }
}
