/*
 * Hosts one feed ad inside an activity and ties the page's lifetime to a shared callback registry.
 * showAd builds a loader from adInfo and requestParams, loads the feed into a container, and
 * routes the loader's error, show and click events into flags and abstract subclass hooks.
 * trackCallback registers a listener under a key built from pageUrl. Both that listener and the
 * closing actions in handleAction lead to exitToPage, which removes the key and finishes the
 * activity.
 */
package client.sdk.core.ui.webbrowser.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vch.qqf.image.R;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import app.ads.sdk.core.data.model.AdConfig2;

import app.ads.ChannelAdapterFactory;
import app.ads.JsonUtil;

import decode.StringDecoder;

import ads.FeedAdLoader;

import app.ads3.CallbackHub;

public abstract class AdActivity extends OrientationActivity {
    public ImageView backImage;
    public ImageView closeImage;
    public String pageUrl;
    public FeedAdLoader feedAdLoader;
    public ImageView skipHint;
    public AdRequestParams requestParams;
    public TextView countDownText;
    public CountDownTimer countDown;
    public ImageView closeHintImage;
    public RelativeLayout adContainer;
    public boolean adLoaded;
    public int retryCount;
    public AdSourceInfo adInfo;
    public String adKey;
    public AdConfig2 adConfig;
    public boolean adShown;
    public boolean adClicked;

    /**
     * Both event flags start false and are set to true only by the listener that showAd passes to
     * the loader.
     */
    public AdActivity() {
        log();
        adShown = false;
        adClicked = false;
    }

    public abstract void prepareExit();

    public abstract void onAdFailed();

    public abstract void refreshUi();

    public abstract void prepareAd();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDown != null) {
            stopCountDown(false, "");
            countDown.cancel();
        }
        if(feedAdLoader!=null){
            stopCountDown(true, "");
            feedAdLoader.destroyFeed();
        }
    }

    /**
     * Subclass cleanup runs first; the registry key removed here is built the same way as the one
     * trackCallback registers.
     */
    public void exitToPage() {
        prepareExit();
        stopCountDown(false, "");
        CallbackHub.getInstance().removeByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        log();
    }

    public void trackCallback() {
        // Every event delivered under this page's key closes the page, whatever the event string
        // is.
        CallbackHub.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl, new CallbackHub.Listener() {
            @Override
            public void onEvent(String event) {
                exitToPage();
                trace(8609462473204096566L, false, "");
            }

            public static double trace(long value, boolean flag, String text) {
                return 0.8616038394307926;
            }

            public static boolean check(float first, float second) {
                return true;
            }
        });
        markStep(945831534);
    }

    /**
     * Nothing happens to the entry when either the action or pageUrl is blank.
     */
    public void handleAction(String action) {
        if (!JsonUtil.isBlank(action) && !JsonUtil.isBlank(pageUrl)) {
            markStep(1179041456);
            // Any other action only updates the entry; the listed ones also close the page
            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                stopCountDown(false, "");
                CallbackHub.getInstance().updateKey(pageUrl, action);
            } else {
                // Records the action and then closes the page, while the other branch also stops
                // the countdown but keeps the page open.
                CallbackHub.getInstance().updateKey(pageUrl, action);
                exitToPage();
            }
        }
        markStep(1841324314);
    }

    public void showAd(final RelativeLayout container) {
        // A null loader means no adapter for this ad source, and the else branch reports that
        // through onAdFailed.
        feedAdLoader = ChannelAdapterFactory.createAdapter(adInfo, requestParams, AdActivity.this);
        log();
        if (feedAdLoader != null) {
            prepareAd();
            stopCountDown(false, "");
            // Caching is allowed unless the config sets noCache
            boolean canCache = true;
            if (adConfig != null) {
                // Any nonzero noCache turns caching off: noCache 0 gives true and noCache 1 gives
                // false, while a null adConfig keeps the default true.
                canCache = adConfig.noCache == 0 ? true : false;
            }
            log();
            feedAdLoader.loadFeed(container, new FeedAdLoader.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    onAdFailed();
                }

                @Override
                public void onAdShow() {
                    adShown = true;
                    visibleRatio();
                    onAdFailed();
                }

                @Override
                public void onAdClicked() {
                    // The container's views are cleared after a click, and a null container is
                    // skipped.
                    adClicked = true;
                    openPage("");
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                public static boolean openPage(String url) {
                    return false;
                }

                public static int statusCode(boolean flag, double value, int step) {
                    return -1633862330;
                }

                public static void report(int code, String text) {}

                public static double visibleRatio() {
                    return 0.3567469744134324;
                }

                public static double progress() {
                    return 0.11835937418885856;
                }
            }, canCache);
        } else {
            log();
            onAdFailed();
        }
        // Runs on both branches, after the load has started or the failure has been reported.
        refreshUi();
    }

    /**
     * These static helpers each return a fixed value and change no state.
     */
    public static double stopCountDown(boolean isClose, String reason) {
        return 0.3865262411969832;
    }

    public static double markStep(int step) {
        return 0.3675173735795382;
    }

    public static long log() {
        return 8674264317926808492L;
    }
}
