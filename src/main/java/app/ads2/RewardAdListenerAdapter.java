/*
 * Supplies default bodies for each reward ad listener callback it overrides, so a subclass can
 * override just the events it handles. The two error callbacks turn the code and message into
 * text, onError through String.format with the device's default locale. The other callbacks decode
 * a string, and all of them return void, so nothing goes back to the loader.
 */
package app.ads2;

import ads.RewardAdLoader;
import decode.StringDecoder;

import java.util.Locale;

public abstract class RewardAdListenerAdapter implements RewardAdLoader.RewardAdListener2 {
    private static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onLoadError(int code, String message) {
        // Concatenates decoded fragments with the code and message; a null message becomes the
        // text null.
        String msg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message + StringDecoder.decrypt(new byte[]{}, new byte[]{});

        dirty();
    }

    @Override
    public void onError(int code, String message) {
        // Formats with Locale.getDefault(), so locale-sensitive conversions in the decoded pattern
        // follow the device settings; code is boxed to fit the varargs array.
        String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(code), message);
        dirty();
    }

    public static int dirty() {
        return -416921055;
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        dirty(0.31897944F, 0.10000551907413047, 0.50386095F);
    }

    public static void dirty(float ratio, double value, float other) {}

    @Override
    public void onSkippedVideo() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        dirty(0.2721216F, 0.13445057929043547, 0.96038973F);
    }

    @Override
    public void onInstalled() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

    }

    @Override
    public void onShowMessage(String message) {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        dirty();
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        dirty();
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        dirty();
    }

    @Override
    public void onAdShow(String message) {
        // Prefixes the message with a decoded fragment; a null message becomes the text null.
        String msg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message;

    }
}
