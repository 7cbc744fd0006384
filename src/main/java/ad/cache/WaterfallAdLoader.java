/*
 * Gathers one ad result for each of four ad types (reward, interaction, splash and feed codes),
 * picks the best by eCPM, shows an ad through the loader chosen by the winner's type, and reports
 * the close back to a PreloadListener. preload clears the shared results list, starts the load
 * timer and makes four loadAdType calls. Each answer lands in results through an add*Result
 * method, and loadBestResult acts only once the fourth answer has arrived. If the top result
 * failed, loadFallback shows a platform reward video instead. errorLog gathers failure text across
 * requests and becomes the fallback's error message, while the cancelled flag stops selection.
 */
package ad.cache;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import sdk.ad.core.data.model.AdCacheInfo;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.AdResult;

import app.ads3.AdLoaderFactory;
import app.ads.AdLoader;
import combine.AdLoadTimer;
import tracking.EventTracker;
import common.AppInfo;
import decode.StringDecoder;

public class WaterfallAdLoader implements ads.AdPreloader {

    /**
     * Timer loader from AdLoadTimer, started by startTimeout and released on timeout, on selection
     * and on cancel, so release can run more than once per preload.
     */
    private final AdLoadTimer.Loader loader;
    private final ads.AdRequestHandler adManager;
    private final String videoCode;
    private final String interactionCode;
    private final String splashCode;
    private final String feedCode;
    private final Activity activity;
    /**
     * Failure text appended by request errors and the fallback path; its whole content becomes the
     * message of the fallback's onError calls.
     */
    private final StringBuilder errorLog;
    /**
     * Holds one AdResult per ad type for the current preload, in arrival order until
     * loadBestResult sorts it in place.
     */
    private final List<AdResult> results;
    /**
     * Bound to the main looper, so the delayed releaseLoader from startTimeout runs on the main
     * thread.
     */
    private final Handler mainHandler;
    /**
     * Set by cancelPreload and not reset anywhere in this class; once true, loadBestResult returns
     * early on every later answer.
     */
    private boolean cancelled;

    /**
     * Codes may be null or empty, in which case loadAdType reports a failed result for that type
     * at once instead of requesting. The timer loader and the request handler are both created
     * here from the given activity.
     */
    public WaterfallAdLoader(Activity activity, String videoCode, String interactionCode, String splashCode, String feedCode) {
        mainHandler = new Handler(Looper.getMainLooper());
        errorLog = new StringBuilder();
        results = new ArrayList<>();
        this.activity = activity;
        this.videoCode = videoCode;
        this.interactionCode = interactionCode;
        this.splashCode = splashCode;
        this.feedCode = feedCode;
        loader = AdLoadTimer.getInstance().createLoader(activity);
        adManager = ads.AdSdk.getAdFactory().createAdRequestHandler(activity);
    }

    /**
     * Leaves feedCode null, so the feed slot (type 7) always yields an immediate failed result.
     */
    public WaterfallAdLoader(Activity activity, String videoCode, String interactionCode, String splashCode) {
        this(activity, videoCode, interactionCode, splashCode, null);
    }

    /**
     * Also leaves splashCode null, so types 3 and 7 both fail at once and only the reward and
     * interaction codes can win.
     */
    public WaterfallAdLoader(Activity activity, String videoCode, String interactionCode) {
        this(activity, videoCode, interactionCode, null);
    }

    /**
     * Starts the timer loader and schedules its release 10000 ms later; the posted release is not
     * removed when selection releases the loader earlier.
     */
    private void startTimeout() {
        loader.start();
        mainHandler.postDelayed(() -> releaseLoader(), 10000L);
    }

    private void releaseLoader() {
        loader.release();
    }


    /**
     * Answers through callback with an AdResult of the given type: a failed result when adCode is
     * empty, the handler's current info when it already reports success, or else the outcome of a
     * type-specific request.
     */
    private void loadAdType(int type, String adCode, Callback2 callback) {
        if (TextUtils.isEmpty(adCode)) {
            if (callback != null) callback.onResult(new AdResult(false, null, type));
            return;
        }
        AdResult adInfo = adManager.getAdInfo(type, adCode);
        if (adInfo.isSuccess()) {
            if (callback != null) callback.onResult(adInfo);
            return;
        }
        // On success the info is read again through getAdInfo, since onSuccess carries no data. On
        // error the code and message go into errorLog and a failed result is still delivered, so
        // the count toward four answers keeps moving.
        ads.AdRequestHandler.AdRequestCallback adRequestCallback = new ads.AdRequestHandler.AdRequestCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onResult(adManager.getAdInfo(type, adCode));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                errorLog.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(adCode).append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                errorLog.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(errorCode).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(errorMessage).append("\n");
                if (callback != null) callback.onResult(new AdResult(false, null, type));
            }
        };
        // Types map to requests as 3 splash, 4 reward, 5 ad and 7 express; any other type fails
        // immediately without a request.
        switch (type) {
            case 3:
                adManager.requestSplash(adCode, adRequestCallback);
                break;
            case 4:
                adManager.requestReward(adCode, adRequestCallback);
                break;
            case 5:
                adManager.requestAd(adCode, adRequestCallback);
                break;
            case 7:
                adManager.requestExpress(adCode, adRequestCallback);
                break;
            default:
                if (callback != null) {
                    callback.onResult(new AdResult(false, null, type));
                }
                break;
        }
    }

    // Runs once all four ad types have reported a result, unless the preload was cancelled.
    private void loadBestResult(ads.AdPreloader.PreloadListener listener, boolean reload) {
        if (cancelled || results.size() != 4) return;
        // The loader is released as soon as selection starts, ahead of the delayed release
        // scheduled by startTimeout.
        releaseLoader();
        // Highest eCPM first; on equal eCPM a successful result comes first.
        Collections.sort(results, (o1, o2) -> {
            double ecpm1 = o1.getEcpm();
            double ecpm2 = o2.getEcpm();
            if (ecpm1 > ecpm2) {
                return -1;
            } else if (ecpm1 < ecpm2) {
                return 1;
            } else {
                if (o1.isSuccess()) return -1;
                else if (o2.isSuccess()) return 1;
                return 0;
            }
        });
        // Example: eCPMs 3.5 (type 5, success), 3.5 (type 4, failed), 1.2 (type 7, success) and 0
        // (type 3, failed) sort to types 5, 4, 7, 3, so best is the type 5 result and second is
        // the failed type 4 one.
        AdResult best = results.get(0);
        // second is passed on to the show method, which uses it only in notifyClose for the cache
        // fields; in the example above it failed, so that close carries no cache code.
        AdResult second = results.get(1);

        int adType = best.getAdType();
        // When the top result failed, statistics are sent first and the fallback reward video is
        // tried instead of any show method below.
        if (!best.isSuccess()) {
            reportResults();
            loadFallback(listener);
            return;
        }
        // The winner's type picks the show method, but each show method loads its own fixed code
        // field rather than taking the winner's result; a type not listed shows nothing and is
        // still reported.
        switch (adType) {
            case 4:
                loadRewardVideo(second, listener, reload);
                break;
            case 5:
                loadInteractionAd(second, listener, reload);
                break;
            case 3:
                loadSplashAd(second, listener);
                break;
            case 7:
                loadFeedAd(second, listener, reload);
                break;
        }
        reportResults();
    }


    /**
     * Sends one tracking event with four entries per result, each key suffixed with the result's
     * 1-based rank after sorting, so the best result's keys end in 1. A failing put skips only the
     * remaining entries of that result.
     */
    private void reportResults() {
        JSONObject data = new JSONObject();
        for (int i = 0; i < results.size(); i++) {
            AdResult result = results.get(i);
            try {
                data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + (i + 1), result.isSuccess());
                data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + (i + 1), result.getEcpm());
                data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + (i + 1), result.getAdType());
                data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + (i + 1), getCacheCode(result));
            } catch (Throwable ignored) {
            }
        }
        EventTracker.trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), data);
    }

    /**
     * Shows through an interstitial loader built for splashCode at 1080x1920. A dismissal reports
     * a type 3 close with no shown code, and a null loader ends the flow with error -1.
     */
    private void loadSplashAd(AdResult result, ads.AdPreloader.PreloadListener listener) {
        AdRequestParams params = new AdRequestParams.Builder().adCode(splashCode).adViewAcceptedSize(1080, 1920).userId(AppInfo.getUserAgent()).build();
        ads.InterstitialAdLoader loader = ads.AdSdk.getAdFactory().createInterstitialLoader(params, activity);
        if (loader == null) {
            listener.onError(-1, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        loader.loadInterstitial(new ads.InterstitialAdLoader.InterstitialAdListener2() {
            @Override
            public void onDismiss() {
                notifyClose(3, null, result, listener);
            }

            @Override
            public void onAdClicked() {
                listener.onClick();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow(null);
            }
        });
    }


    /**
     * Maps a result's ad type back to the code field loaded for it: 3 splash, 4 video, 5
     * interaction, 7 feed; null for a null result or any other type.
     */
    private String getCacheCode(AdResult result) {
        String cacheCode = null;
        if (result == null) return null;
        int adType = result.getAdType();
        if (adType == 3) {
            cacheCode = splashCode;
        } else if (adType == 4) {
            cacheCode = videoCode;
        } else if (adType == 5) {
            cacheCode = interactionCode;
        } else if (adType == 7) {
            cacheCode = feedCode;
        }
        return cacheCode;
    }

    /**
     * Uses a reward video loader with feedCode; onRewardMessage reports a type 7 close with its
     * code as the shown code, and reload is forwarded to showRewardVideo.
     */
    private void loadFeedAd(AdResult result, ads.AdPreloader.PreloadListener listener, boolean reload) {
        AdRequestParams params = new AdRequestParams.Builder().adCode(feedCode).adViewAcceptedSize(1080, 1920).userId(AppInfo.getUserAgent()).build();
        ads.RewardVideoLoader loader = ads.AdSdk.getAdFactory().createRewardVideoLoader(params, activity);
        if (loader == null) {
            listener.onError(-1, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        loader.showRewardVideo(new ads.RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onRewardMessage(String code) {
                notifyClose(7, code, result, listener);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdClicked() {
                listener.onClick();
            }

            @Override
            public void onSkip() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdShow(String adCode) {
                listener.onAdShow(adCode);
            }
        }, reload);

    }

    /**
     * Uses a splash loader with interactionCode; onSplashMessage reports a type 5 close, and a
     * video bar click counts as a listener click.
     */
    private void loadInteractionAd(AdResult result, ads.AdPreloader.PreloadListener listener, boolean reload) {
        AdRequestParams params = new AdRequestParams.Builder().adCode(interactionCode).adViewAcceptedSize(1080, 1920).userId(AppInfo.getUserAgent()).build();
        ads.SplashAdLoader loader = ads.AdSdk.getAdFactory().createSplashLoader(params, activity);
        if (loader == null) {
            listener.onError(-1, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        loader.showSplash(new ads.SplashAdLoader.SplashAdListener() {
            @Override
            public void onSplashMessage(String code) {
                notifyClose(5, code, result, listener);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdShow(String adCode) {
                listener.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }
        }, reload);
    }

    /**
     * All four add methods do the same thing: append the result and try selection, and only the
     * call that brings the list to four gets past the size check.
     */
    private void addInteractionResult(ads.AdPreloader.PreloadListener listener, boolean reload, AdResult result) {
        results.add(result);
        loadBestResult(listener, reload);
    }

    private void addFeedResult(ads.AdPreloader.PreloadListener listener, boolean reload, AdResult result) {
        results.add(result);
        loadBestResult(listener, reload);
    }

    private void addSplashResult(ads.AdPreloader.PreloadListener listener, boolean reload, AdResult result) {
        results.add(result);
        loadBestResult(listener, reload);
    }

    private void addRewardResult(ads.AdPreloader.PreloadListener listener, boolean reload, AdResult result) {
        results.add(result);
        loadBestResult(listener, reload);
    }

    // Used when no cached ad succeeded: loads a reward video from the platform source instead.
    private void loadFallback(ads.AdPreloader.PreloadListener listener) {
        // The params carry videoCode, but the ad source comes from AdLoader.loadPlatformAd(4); a
        // null source or a null loader fails with -1 and the accumulated errorLog text.
        AdRequestParams params = new AdRequestParams.Builder().adCode(videoCode).adViewAcceptedSize(1080, 1920).userId(AppInfo.getUserAgent()).build();
        AdSourceInfo adInfo = AdLoader.loadPlatformAd(4);
        if (adInfo == null) {
            errorLog.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        adInfo.setSource(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        ads.RewardAdLoader loader1 = AdLoaderFactory.createSplashLoaderFor(adInfo, params, null, activity);
        if (loader1 == null) {
            errorLog.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            {
                listener.onError(-1, errorLog.toString());
                return;
            }
        }
        // Closes pass a null result to notifyClose, so fallback closes never carry cache fields.
        // Errors append to errorLog and always report code -1 rather than the loader's own code.
        loader1.registerListener(new ads.RewardAdLoader.RewardAdListener2() {
            @Override
            public void onShowMessage(String code) {
                notifyClose(4, code, null, listener);
            }

            @Override
            public void onError(int code, String message) {
                errorLog.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(message);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdShow(String adCode) {
                listener.onAdShow(adCode);

            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            // Download, install, reward-verify and load-error events are ignored on this path.
            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onLoadError(int i, String s) {

            }
        });
    }

    /**
     * Builds the close info: the shown code and type are always set, and the cache code and type
     * only when the result succeeded. Example: best type 4 with a successful type 5 second gives
     * show type 4, cache code interactionCode and cache type 5.
     */
    private void notifyClose(int type, String adCode, AdResult result, ads.AdPreloader.PreloadListener listener) {
        AdCacheInfo cacheInfo = new AdCacheInfo();
        cacheInfo.setRealShowAdCodeId(adCode);
        cacheInfo.setShowAdType(type);
        if (result != null && result.isSuccess()) {
            cacheInfo.setCacheAdCode(getCacheCode(result));
            cacheInfo.setCacheAdType(result.getAdType());
        }
        listener.onAdClose(cacheInfo);
    }

    /**
     * Uses a reward ad loader with videoCode; the text given to onShowMessage becomes the shown
     * code of a type 4 close.
     */
    private void loadRewardVideo(AdResult result, ads.AdPreloader.PreloadListener listener, boolean reload) {
        AdRequestParams params = new AdRequestParams.Builder().adCode(videoCode).adViewAcceptedSize(1080, 1920).userId(AppInfo.getUserAgent()).build();
        ads.RewardAdLoader loader = ads.AdSdk.getAdFactory().createRewardAdLoader(params, activity);
        if (loader == null) {
            listener.onError(-1, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        loader.showAd(new ads.RewardAdLoader.RewardAdListener2() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onShowMessage(String message) {
                notifyClose(4, message, result, listener);
            }

            @Override
            public void onAdShow(String s) {
                listener.onAdShow(s);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onLoadError(int i, String s) {

            }
        }, reload);
    }

    @Override
    public void preload(ads.AdPreloader.PreloadListener listener, boolean load) {
        // Only results is cleared here; errorLog and cancelled keep whatever state earlier calls
        // left.
        results.clear();
        startTimeout();
        // This call order only fixes the order of answers that arrive synchronously (empty code or
        // a success already held). Selection waits for four answers in any order and then sorts
        // them anyway.
        loadAdType(4, videoCode, result -> addRewardResult(listener, load, result));
        loadAdType(5, interactionCode, result -> addInteractionResult(listener, load, result));
        loadAdType(3, splashCode, result -> addSplashResult(listener, load, result));
        loadAdType(7, feedCode, result -> addFeedResult(listener, load, result));
    }

    @Override
    public void cancelPreload(ads.AdPreloader.PreloadListener listener) {
        // Sets the flag so any later loadBestResult returns early; requests already started are
        // not stopped here.
        cancelled = true;
        releaseLoader();
    }

    /**
     * Receives the AdResult that loadAdType produces for one ad type.
     */
    public interface Callback2 {
        void onResult(AdResult result);
    }
}
