package adhelper;

import ads.FeedAdLoader;

/**
 * Feed ad listener that hands every event on to the caller's listener; the dispatcher overrides
 * single events (clear the container on a click, retry on an error) and calls super for the rest.
 */
public class AdEventCallback implements FeedAdLoader.FeedAdListener {

    private final FeedAdLoader.FeedAdListener callback;

    public AdEventCallback(FeedAdLoader.FeedAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    @Override
    public void onAdShow() {
        if (callback != null) {
            callback.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }
}
