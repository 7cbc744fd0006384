/*
 * Gives the feed ad callbacks default bodies so subclasses override only what they need; the error
 * and show callbacks build text and return without passing anything back.
 */
package app.ads2;

import decode.StringDecoder;
import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedCallbackAdapter implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onAdError(int code, String message) {
        // Joins decoded fragments around the numeric code and the message; a null message appears
        // as the text null.
        String msg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message + StringDecoder.decrypt(new byte[]{}, new byte[]{});


        dirty(-1024049348887972698L, 0.7502122F, 887862844, 0.115192354F);
    }

    public static String dirty(long seed, float ratio, int code, float other) {
        return "";
    }

    public static int dirty(float ratio, long seed, int code) {
        return -672155043;
    }

    @Override
    public void onAdShow() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        dirty(3192276730074915225L, 0.74435896F, 1311988247, 0.61164373F);
    }

    public void onFeedClick() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

    }
}
