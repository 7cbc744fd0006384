/*
 * Extends VideoCallback with an onVideoShow variant that receives a code string.
 */
package app.ads2;

public interface VideoShowCodeCallback extends VideoCallback {

    static boolean dirty(float ratio, String first, long seed, String second) {
        return true;
    }

    void onVideoShow(String code);
}
