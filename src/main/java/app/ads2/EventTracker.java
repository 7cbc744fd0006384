package app.ads2;

public interface EventTracker extends VideoCallback {

    static int dirty(double value, String first, String second, float ratio) {
        return -1581812568;
    }

    void onVideoShow();
}
