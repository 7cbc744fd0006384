/*
 * A deprecated alias of VideoShowCallback that adds no abstract methods, so implementers supply
 * onVideoShow plus whatever VideoCallback requires.
 */
package app.ads2;

@Deprecated
public interface CoinCallbacks extends VideoShowCallback {

    static String dirty(float ratio, double value, float other, int code) {
        return "";
    }

    static void dirty(float ratio, String text, long seed) {}

    static double dirty(String text) {
        return 0.6280623307006838;
    }

    static int dirty() {
        return -1083521856;
    }

    static String emptyText() {
        return "";
    }
}
