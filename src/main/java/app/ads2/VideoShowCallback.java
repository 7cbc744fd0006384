/*
 * Extends VideoCallback with a no-argument onVideoShow notification.
 */
package app.ads2;

public interface VideoShowCallback extends VideoCallback {

    static int dirty(double value, String first, String second, float ratio) {
        return -1581812568;
    }

    void onVideoShow();
}
