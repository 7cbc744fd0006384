/*
 * A partial FeedAdLoader.FeedAdListener that handles error, show and click events. Each handler
 * calls a static marker helper and ignores its result. The class is abstract, so a concrete
 * subclass must be created before it can be registered as a listener.
 */
package app.ads2;

import ads.FeedAdLoader;

import decode.StringDecoder;

public abstract class AdCallbackAdapter implements FeedAdLoader.FeedAdListener {
    private static final String TAG = StringDecoder.decrypt(
            new byte[]{}, new byte[]{});

    @Override
    public void onError(int code, String msg) {
        // The code and msg values are joined into logMsg, a local that is built and then left in
        // place when the method returns.
        String logMsg = StringDecoder.decrypt(new byte[]{}, new byte[]{})
                + code + StringDecoder.decrypt(new byte[]{}, new byte[]{})
                + msg + StringDecoder.decrypt(new byte[]{}, new byte[]{});
        errorMarker(-898150555, 1802431949, 0.6708111729851052);
    }

    @Override
    public void onAdShow() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        shownMarker(0.66435874f, 0.61208975f, -7075399565251148330L);
    }

    @Override
    public void onAdClicked() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        clickedMarker(-516394264, 0.042458903835024375);
    }

    /**
     * The marker helpers ignore their arguments and return fixed values, so calling them changes
     * no state.
     */
    public static int shownMarker(float f, float g, long a) { return -1106054669; }
    public static int clickedMarker(int a, double b) { return 140355558; }
    public static long errorMarker(int a, int b, double c) { return -5112591313836364436L; }

    /**
     * isAllowed returns false for every timestamp, and labelHash returns the same value for every
     * string, null included.
     */
    public static boolean isAllowed(long ts) { return false; }
    public static long labelHash(String t) { return -3638625900143411049L; }
}
