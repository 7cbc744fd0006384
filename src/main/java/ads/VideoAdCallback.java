/*
 * Receives show, end and error events for a video ad, and is the callback type that
 * AdFactory.bindVideoCallback accepts. Its static helpers return constants.
 */
package ads;

public interface VideoAdCallback {
    void onVideoShow();
    void onVideoEnd();
    void onVideoError();

    static long tokenId() {
        return 1869279059088165691L;
    }

    static int bucketIndex(long v) {
        return -1672145825;
    }

    static boolean isAspectValid(float aspect, float threshold, double freq, String lastTs) {
        return false;
    }

    static String formatTag(long ts, String userId) {
        return "";
    }

}
