/*
 * Drives one splash ad from request to close. load either reuses a cached unit or sends a network
 * request guarded by a main-looper timeout, onAdLoaded validates the result and hands it to
 * AdUnitStore, and onLoadEnd reports success only while the status is still loading. show attaches
 * a SplashContentView to the caller's container, loads the controller, and starts a one-second
 * countdown once onAdShowed fires. The status, handler and listener are shared by all callbacks;
 * reportError and release clear the handler and null the listener, so later callbacks stay silent.
 * After a close without a bid token or bidding response, a preload fetches the next unit into the
 * file cache.
 */
package com.sigmob.sdk.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.czhj.sdk.common.ClientMetadata;
import com.czhj.sdk.common.models.AdStatus;
import com.czhj.sdk.common.utils.FileUtil;
import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.sdk.ActivityTracker;
import com.sigmob.sdk.base.common.AdConfig;
import com.sigmob.sdk.base.common.AdSession;
import com.sigmob.sdk.base.common.AdTracker;
import com.sigmob.sdk.base.common.AdUnitStore;
import com.sigmob.sdk.base.common.BaseBroadcastReceiver;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.network.Connection;
import com.sigmob.sdk.base.utils.CacheUtils;
import com.sigmob.sdk.base.utils.ViewUtils;
import com.sigmob.sdk.rewardVideoAd.RequestScene;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.io.File;
import java.util.List;

public final class SplashAdManager
        implements AdUnitStore.LoadListener, Connection.RequestListener,
        SplashAdController.SplashAdListener {

    private WindSplashADListener listener;
    private SplashAdController adController;
    private final LoadAdRequest adRequest;
    private Handler handler;
    private BaseAdUnit adUnit;
    private List<BaseAdUnit> adUnits;
    private SplashContentView splashView;
    /**
     * Seconds left on the countdown. It starts from the config's show duration, may be lowered by
     * the view's own duration in onAdShowed, and drops by one per tick.
     */
    private int remainingDuration;
    /**
     * Checked by onLoadEnd: only AdStatusLoading leads to a load-success callback, and
     * AdStatusClose marks a background preload whose result goes to the cache.
     */
    private AdStatus adStatus = AdStatus.AdStatusNone;
    private int appLogoFlag = 0;
    private int initialDuration = 0;
    /**
     * Message code for the fetch timeout posted in load; handleMessage ignores any other code.
     */
    private static final int SPLASH_TIMEOUT_WHAT = 131073;

    /**
     * Each tick first clears every pending callback and message, including the fetch timeout, so
     * only one countdown chain runs. With remainingDuration 3 it shows 3, 2 and 1 a second apart,
     * then 0, and tracks completion.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (handler == null)
                return;

            handler.removeCallbacksAndMessages(null);

            if (splashView == null) {
                return;
            }

            if (remainingDuration > 0) {
                splashView.setDuration(remainingDuration);
                remainingDuration--;
                handler.postDelayed(countdownRunnable, 1000);
            } else {
                splashView.setDuration(0);
                AdTracker.trackAdUnit("complete", null, adUnit);
            }
        }
    };

    public SplashAdManager(final WindSplashAdRequest windSplashAdRequest, WindSplashADListener listener) {
        // The request wraps the caller's request once and is reused by every later load on this
        // manager, with its scene type rewritten each time.
        adRequest = new LoadAdRequest(windSplashAdRequest);
        this.listener = listener;
        // The controller gets this manager as its listener; because this class implements
        // SplashAdListener, the controller's load registers a broadcast receiver.
        adController = new SplashAdController(this);

    }

    /**
     * Resets the status and stops the timeout and countdown. It calls the load-fail or show-error
     * callback at most once, because the listener is nulled afterwards.
     */
    private void reportError(WindAdError errorCode, boolean isLoadError) {
        adStatus = AdStatus.AdStatusNone;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Failures of the background preload started after a close are not passed to the caller.
        if (adRequest.getRequest_scene_type() != RequestScene.SplashCloseRequest.getCode().intValue()) {

            if (listener != null) {
                if (isLoadError) {
                    listener.onSplashAdLoadFail(errorCode, adRequest.getPlacementId());
                } else {
                    listener.onSplashAdShowError(errorCode, adRequest.getPlacementId());
                }
                listener = null;
            }
        }


        if (adController != null) {
            adController.release(adUnit);
        }
    }

    private boolean showSplash(Context context, BaseAdUnit baseAdUnit) {
        if (baseAdUnit == null)
            return false;

        splashView = new SplashContentView(context.getApplicationContext());

        if (splashView == null)
            return false;

        splashView.initView();

        splashView.setShowAppLogo(appLogoFlag == 0 ? false : true);

        // The result decides whether show attaches the view; false makes show fall through to
        // onSplashAdReady, which reports an error.
        return splashView.loadAd(baseAdUnit);
    }


    private Activity getActivity() {
        return ViewUtils.getActivityFromView(splashView);
    }


    /**
     * Ends the session, clears the config, releases the controller, stops the handler and drops
     * the unit from AdUnitStore. It also nulls the listener, so no callback follows a release.
     */
    private void release() {
        if (adController != null) {

            if (adUnit != null) {

                AdSession adSession = adUnit.getSessionManager();

                if (adSession != null) {
                    adSession.endSession();
                }

                AdConfig adConfig = adUnit.getAdConfig();

                if (adConfig != null) {
                    adConfig.clear();
                }
            }

            adController.release(adUnit);
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }


        // When the request disables auto hide, the view stays in its parent and the reference is
        // kept.
        if (splashView != null && !adRequest.isDisableAutoHideAd()) {
            ViewUtils.removeFromParent(splashView);
            splashView = null;
        }


        // Called before adUnit is nulled, so the store receives the unit that is being dropped.
        AdUnitStore.removeAdUnit(adUnit);

        adUnit = null;

        listener = null;
    }

    @Override
    public void onAdStart() {

    }

    @Override
    public void onRequestFailed(int error, String message, String request_id, LoadAdRequest loadAdRequest) {
        // Unknown error codes map to a generic request error that carries the raw code and
        // message.
        WindAdError errorCode = WindAdError.getWindAdError(error);

        if (errorCode == null) {
            errorCode = WindAdError.ERROR_SIGMOB_REQUEST;
            errorCode.setErrorMessage(error, message);
        }
        AdTracker.trackRequest("respond", "0", loadAdRequest);
        AdTracker.trackRequestError("request", null, error, message, loadAdRequest);
        reportError(errorCode, true);
    }

    public void onActivityPause(Activity activity) {
        if (splashView == null)
            return;

        // Only the activity hosting the splash view pauses it. Dropping the handler stops the
        // countdown and also cancels any pending fetch timeout.
        if (activity == getActivity()) {
            splashView.onPause();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
    }

    public void onActivityResume(Activity activity) {
        if (splashView == null)
            return;

        if (activity == getActivity()) {
            splashView.onResume();
            // Recreates the handler if a pause dropped it, then resumes the countdown from
            // remainingDuration; at 0 no tick is posted and the view keeps its last value.
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            if (remainingDuration > 0) {
                handler.post(countdownRunnable);
            }
        }
    }


    public void show(final ViewGroup container) {
        // The code treats orientation value 1 as portrait; any other value ends the show with an
        // orientation error and a release.
        boolean isPortrait = ClientMetadata.getInstance().getOrientationInt() == 1;
        if (!isPortrait) {
            showUnsupportedOrientation();
            return;
        }
        if (container != null) {
            container.removeAllViews();
            if (showSplash(container.getContext(), adUnit)) {
                ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                container.addView(splashView, layoutParams);

                // The controller's load assigns adConfig, so it must run before the show duration
                // is read to seed remainingDuration.
                adController.load(adUnit, null);

                remainingDuration = adController.adConfig.getShowDuration();

                splashView.setDuration(remainingDuration);

                // A successful startShow returns here; every other path, including a null
                // container, ends in onSplashAdReady's error report and release.
                if (splashView.startShow())
                    return;
            }
        }

        onSplashAdReady();
    }


    @Override
    public void onAdBound(BaseAdUnit baseAdUnit) {

    }

    @Override
    public void onLoadEnd(final BaseAdUnit baseAdUnit, final String errorMsg) {

        SigmobLog.d(" loadEnd");
        if (TextUtils.isEmpty(errorMsg)) {

            AdTracker.trackAdUnitRequest("ready", null, baseAdUnit, adRequest, null);

            // After a close, the finished preload is written to the per-placement cache file, so
            // the next foreground load can reuse it through isCachedAdValid.
            if (this.adStatus == AdStatus.AdStatusClose) {
                SigmobLog.d(" next load");
                FileUtil.writeToCache(baseAdUnit, CacheUtils.splashCachePath(adRequest.getPlacementId()));
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
            }


            // Only a foreground load that is still waiting for its result goes on; a closed, ready
            // or failed state stops here.
            if (adStatus != AdStatus.AdStatusLoading)
                return;

            boolean isPortrait = ClientMetadata.getInstance().getOrientationInt() == 1;

            if (!isPortrait) {
                showUnsupportedOrientation();
                return;
            }

            if (handler != null) {
                // Clearing the handler's messages cancels the fetch timeout, so it cannot report
                // an error after a success.
                handler.removeCallbacksAndMessages(null);
            }

            adStatus = AdStatus.AdStatusReady;

            // The success callback is posted to a shared handler rather than called inline, and it
            // checks the listener again when it runs.
            WindAds.sharedAds().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSplashAdLoadSuccess(adRequest.getPlacementId());
                    }
                }
            });
        } else {
            // A non-empty error message is handled as a download failure for the current unit.
            this.onDownloadFail(this.adUnit, errorMsg);
        }
    }

    /**
     * isPreload chooses the path. A normal load marks the status as loading and skips the network
     * when the cached unit is valid. A preload leaves the status unchanged and always sends a
     * request under the close scene.
     */
    public void load(String bidToken, int bidFloor, String currency, int fetchTime, boolean isPreload) {

        if (!isPreload) {
            this.adStatus = AdStatus.AdStatusLoading;

            if (isCachedAdValid() && adController != null) {

                adController.loadExtras(null, adUnit);

                AdUnitStore.getInstance().loadAdUnit(this.adUnit, this);

                return;
            }

            this.adRequest.setRequest_scene_type(RequestScene.NormalRequest.getCode());
        } else {
            this.adRequest.setRequest_scene_type(RequestScene.SplashCloseRequest.getCode());
            AdTracker.trackRequest("request", "play", adRequest);
        }


        // A new handler replaces any earlier one; while loading, its only job is the timeout. For
        // example, fetchTime 5 posts the timeout after 5000 ms and reports a load failure.
        handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == SPLASH_TIMEOUT_WHAT) {
                    WindAdError errorCode = WindAdError.ERROR_SIGMOB_SPLASH_TIMEOUT;
                    AdTracker.trackRequestError("request", null, errorCode.getErrorCode(), errorCode.getMessage(), adRequest);

                    reportError(errorCode, true);
                }
            }
        };

        handler.sendEmptyMessageDelayed(SPLASH_TIMEOUT_WHAT, fetchTime * 1000);
        adRequest.setBidToken(bidToken);
        adRequest.setBidFloor(bidFloor);
        adRequest.setCurrency(currency);

        Connection.loadAd(adRequest, this);
    }


    @Override
    public void onAdLoaded(List<BaseAdUnit> baseAdUnits, LoadAdRequest loadAdRequest) {
        // get(0) needs a non-empty list; only the first unit is validated and loaded, and the
        // whole list is kept for getAdUnits.
        BaseAdUnit baseAdUnit = baseAdUnits.get(0);
        AdTracker.trackResponse("respond", "1", baseAdUnit);

        if (!adController.checkAdUnit(baseAdUnit)) {
            WindAdError errorCode = WindAdError.ERROR_SIGMOB_INFORMATION_LOSE;
            reportError(errorCode, true);
            return;
        }

        this.adUnit = baseAdUnit;
        this.adUnits = baseAdUnits;

        if (adController != null) {
            adController.loadExtras(null, baseAdUnit);
        }

        AdUnitStore.getInstance().loadAdUnit(baseAdUnits.get(0), this);
    }

    @Override
    public void onAdDismiss() {
        // Needs a loaded unit, because it broadcasts the dismiss action under that unit's uuid.
        BaseBroadcastReceiver.broadcastAction(ActivityTracker.getContext(), adUnit.getUuid(), "action.interstitial.dismiss");
    }

    @Override
    public void onAdShowed(BaseAdUnit baseAdUnit) {

        adStatus = AdStatus.AdStatusPlaying;

        initSession();

        AdUnitStore.onAdUnitShown(baseAdUnit);

        // The view's own duration wins only when it is positive and shorter. With a config of 5, a
        // view value of 3 gives 3, while 0 or 7 keeps 5.
        if (this.splashView.getDuration() > 0 && this.splashView.getDuration() < this.remainingDuration) {
            this.remainingDuration = splashView.getDuration();
        }

        if (splashView != null) {
            splashView.setDuration(remainingDuration);

            splashView.setVisibility(View.VISIBLE);
        }

        if (listener != null) {
            listener.onSplashAdShow(adRequest.getPlacementId());
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        initialDuration = remainingDuration;
        // Posting starts the countdown at once; the runnable clears pending messages before each
        // tick.
        handler.post(countdownRunnable);
    }

    @Override
    public void onDownloadFail(BaseAdUnit baseAdUnit, String errorMsg) {

        WindAdError errorCode = WindAdError.ERROR_SIGMOB_FILE_DOWNLOAD;
        errorCode.setMessage(errorMsg);

        reportError(errorCode, true);

        AdTracker.trackError("load", errorCode, this.adUnit);
    }

    @Override
    public void onAdClick(BaseAdUnit baseAdUnit) {
        adStatus = AdStatus.AdStatusClick;

        if (listener != null) {
            listener.onSplashAdClick(adRequest.getPlacementId());
        }
    }

    /**
     * With no unit held, reads the cached unit for the placement and deletes the cache file once
     * that unit has an ad, so each cached unit is used at most once. A unit is valid only if its
     * splash file is readable, it has not expired and it passes the material check; any exception
     * gives false.
     */
    public boolean isCachedAdValid() {

        try {
            if (adUnit == null) {
                Object cachedObject = FileUtil.readFromCache(CacheUtils.splashCachePath(adRequest.getPlacementId()));
                if (cachedObject instanceof BaseAdUnit) {

                    BaseAdUnit baseAdUnit = (BaseAdUnit) cachedObject;

                    if (baseAdUnit.getAd() != null) {
                        FileUtil.deleteFile(CacheUtils.splashCachePath(adRequest.getPlacementId()));
                        adUnit = baseAdUnit;
                    }

                }
            }

            if (adUnit != null) {

                BaseAdUnit baseAdUnit = adUnit;

                boolean exists = new File(baseAdUnit.getSplashFilePath()).canRead();

                // An expired_time of 0 turns off the age check; otherwise, for example, an age of
                // 10000 against a limit of 5000 counts as expired.
                boolean isExpired = baseAdUnit.getAd().expired_time != 0 && System.currentTimeMillis() - baseAdUnit.getCreate_time() > baseAdUnit.getAdExpiredTime();

                boolean hasAdUnit = adController.checkAdUnit(baseAdUnit);

                return exists && !isExpired && hasAdUnit;
            }

        } catch (Exception e) {
            SigmobLog.e(e.getMessage());
        }


        return false;
    }

    /**
     * show falls back here when the view could not be attached or started. It tracks a play error,
     * reports a show error and then releases.
     */
    @Override
    public void onSplashAdReady() {
        WindAdError errorCode = WindAdError.ERROR_SIGMOB_SPLASH_UNSUPPORT_RESOURCE;
        AdTracker.trackError("play", errorCode, this.adUnit);
        reportError(errorCode, false);
        release();
    }

    @Override
    public void onSplashAdShowed() {
        // Zeroes the shown duration and reports a skip to the listener.
        splashView.setDuration(0);
        if (listener != null) {
            listener.onSplashAdSkip(adRequest.getPlacementId());
        }
    }

    @Override
    public void onSplashAdFinished() {

    }

    @Override
    public void onAdClose(BaseAdUnit baseAdUnit) {

        if (listener != null) {
            listener.onSplashAdClose(adRequest.getPlacementId());
        }

        // The status is set to close before release, so the preload's onLoadEnd writes its result
        // to the cache instead of reporting success.
        adStatus = AdStatus.AdStatusClose;
        release();
        // Preloads only for requests without bidding. It uses fetchTime 45, a 45000 ms timeout,
        // and the close scene, so its errors reach no listener.
        if (TextUtils.isEmpty(adRequest.getBidToken()) && baseAdUnit.bidding_response == null) {
            load(null, 0, "CNY", 45, true);
        }
    }

    @Override
    public void onAdEmpty(BaseAdUnit baseAdUnit) {

    }

    @Override
    public void onSplashAdDismissed() {

        // Stops the countdown and any pending timeout without releasing the ad.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void initSession() {
        // Starts a session once per unit; a unit that already has a session manager keeps it.
        // adUnit must not be null here.
        if (adUnit.getSessionManager() == null) {
            new AdSessionManager().startSession(adUnit);
        }
    }

    public void showUnsupportedOrientation() {
        WindAdError errorCode = WindAdError.ERROR_SIGMOB_SPLASH_UNSUPPORT_ORIENTATION;
        AdTracker.trackError("play", errorCode, this.adUnit);
        reportError(errorCode, false);
        release();
    }

    /**
     * Tears the ad down for the host without calling the close callback.
     */
    public void finish() {
        release();
    }

    public String getBiddingEcpm() {
        // Returns the bidding ecpm as text, or null when no unit or no bidding response is held.
        if (adUnit != null && adUnit.bidding_response != null) {
            return String.valueOf(adUnit.bidding_response.ecpm);
        }
        return null;
    }

    public List<BaseAdUnit> getAdUnits() {
        return adUnits;
    }
}
