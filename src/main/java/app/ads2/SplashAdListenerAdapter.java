/*
 * Supplies default bodies for the splash ad listener callbacks so that subclasses override only
 * the events they care about. onError and onAdShow build text from their arguments, while the
 * skip, bar click and message callbacks only decode a string.
 */
package app.ads2;

import ads.SplashAdLoader;
import decode.StringDecoder;

public abstract class SplashAdListenerAdapter implements SplashAdLoader.SplashAdListener {
    private static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onError(int code, String message) {
        // Joins decoded fragments around the code and the message; a null message appears as the
        // text null.
        String msg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message + StringDecoder.decrypt(new byte[]{}, new byte[]{});


        dirty(true);
    }

    public static String dirty(boolean flag) {
        return "";
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        dirty(true, 0.8138062F, -1248972932, -1018315117359318584L);
    }

    public static boolean dirty(float ratio, long seed, double value) {
        return false;
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

    }

    public static float dirty(int code, double value, boolean flag, float ratio) {
        return 0.5117671F;
    }

    @Override
    public void onSplashMessage(String message) {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

    }

    public static double dirty(boolean flag, float ratio, int code, long seed) {
        return 0.13269787451308912;
    }

    @Override
    public void onAdShow(String message) {
        // Prefixes a decoded fragment to the message that the loader passes in.
        String msg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message;


        dirty(-1016224110, 0.15811850145298856, false, 0.63211596F);
    }
}
