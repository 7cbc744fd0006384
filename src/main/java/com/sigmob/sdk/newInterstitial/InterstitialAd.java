/*
 * Loads, caches and shows one interstitial ad for a placement, acting as the request listener, the
 * file-load listener and the display-connection listener at once. loadAd either reuses a
 * still-valid cached unit or starts a timed request, and onAdRequestSuccess then caches the
 * returned units and prepares the first one through the Connection. The shared status field moves
 * from loading to ready or none, and to playing once playback starts; load callbacks are delivered
 * only while status is loading and no unit is on screen. showAd needs a ready, unexpired first
 * unit, and after a unit is shown or closed a follow-up preload request may start.
 */
package com.sigmob.sdk.newInterstitial;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.czhj.sdk.common.models.AdStatus;
import com.czhj.sdk.common.track.BaseMacroCommon;
import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.sdk.Sigmob;
import com.sigmob.sdk.base.SdkSettings;
import com.sigmob.sdk.base.common.AdUnitStore;
import com.sigmob.sdk.base.common.CreativeType;
import com.sigmob.sdk.base.common.MraidAdUnitLoader;
import com.sigmob.sdk.base.common.PointTracker;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.models.SigMacroCommon;
import com.sigmob.sdk.base.mta.PointEntitySigmob;
import com.sigmob.sdk.base.mta.PointEntitySigmobError;
import com.sigmob.sdk.base.network.AdEventTracker;
import com.sigmob.sdk.base.network.AdRequester;
import com.sigmob.sdk.rewardVideoAd.RequestScene;
import com.sigmob.sdk.videoAd.VideoAdListener;
import com.sigmob.sdk.videoAd.VideoAdEventListener;
import com.sigmob.windad.WindAdError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

/**
 * Every listener callback posts to the main-looper handler, so load and show notifications reach
 * the app on the main thread.
 */
public class InterstitialAd implements AdUnitStore.LoadListener, AdRequester.RequestListener, Connection.ConnectionListener {

    /**
     * Replaced by both loadAd and showAd; later tracking, macros and auto-preload read whichever
     * request was set last.
     */
    private LoadAdRequest loadAdRequest;

    /**
     * Only element 0 is checked, prepared and shown; the remaining units are passed along to
     * caching and to the MRAID loader.
     */
    private List<BaseAdUnit> adUnits;

    /**
     * Created lazily in loadAd or onAdRequestSuccess, then reused for the lifetime of this object.
     */
    private Connection controller;
    private VideoAdEventListener showListener;
    private VideoAdListener adLoadListener;
    /**
     * Non-null from a successful showAd until dismissal, video close, a show error or destroy.
     * While set, load results are still recorded, but the app is not notified.
     */
    private BaseAdUnit currentUnit;
    /**
     * Both hold zero when no expiry applies. They are set once a unit is usable and reset to zero
     * by showAd.
     */
    private long expireTime;
    private long loadTime;
    private String requestId;
    /**
     * Kept apart from requestId so that loadAd and destroy can each clear both requests from
     * AdUnitStore.
     */
    private String preloadRequestId;
    private String placementId;

    private int loadCount;


    private boolean shown;


    /**
     * Message code used only for the load-timeout message, so that it can be removed without
     * affecting other messages.
     */
    private final int timeoutWhat = 8193;
    private AdStatus status;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == timeoutWhat) {
                // A timeout that fires after the load has already finished, for example when
                // status is ready or none, is ignored.
                if (status == AdStatus.AdStatusLoading) {
                    handler.removeMessages(timeoutWhat);
                    notifyLoadResult(WindAdError.ERROR_SIGMOB_AD_TIME_OUT);
                }
            }
        }
    };

    /**
     * Attaches the load id, placement id and ad type to the error point entity through the tracker
     * callback before it is recorded.
     */
    private void reportError(BaseAdUnit adUnit, String cate, int adType, String placementId, String loadId, WindAdError adError) {
        PointTracker.trackError(cate, adError, adUnit, new PointTracker.EntityCallback() {
            @Override
            public void onPointEntity(Object pointEntityBase) {
                if (pointEntityBase instanceof PointEntitySigmobError) {
                    PointEntitySigmobError e = (PointEntitySigmobError) pointEntityBase;
                    e.setLoad_id(loadId);
                    e.setPlacement_id(placementId);
                    e.setAdtype(String.valueOf(adType));
                }
            }
        });
    }


    /**
     * Shared by normal loads and auto-preloads; the scene code sent with the request tells the two
     * apart.
     */
    private void sendRequest(final LoadAdRequest loadAdRequest, RequestScene sceneType, final AdRequester.RequestListener listener) {

        final String placementId = loadAdRequest.getPlacementId();
        // Drops the previously held units first, so one object never keeps two responses at the
        // same time.
        releaseAdUnits();

        loadAdRequest.setRequest_scene_type(sceneType.getCode());
        // Only non-normal scenes, such as the auto-preload, record an extra request/play tracking
        // event.
        if (sceneType != RequestScene.NormalRequest) {
            PointTracker.trackEvent("request", "play", null, null, loadAdRequest, null);
        }
        // Computed from the expiry of the previous load. After showAd zeroes both times, this
        // reports false.
        loadAdRequest.setExpired(isExpired());
        AdRequester.request(loadAdRequest, listener);

        // Reset on every new request; loadAd increments it each time a cached unit is reused.
        loadCount = 0;
        SigmobLog.d("adsRequest loadAdRequest = [" + loadAdRequest + "], placementId = [" + placementId + "]");

    }


    /**
     * Fetches the next ad after one has been shown. The response is handled by this anonymous
     * listener rather than by onAdRequestSuccess, so its load results are not announced as a new
     * load; a later loadAd picks the cached unit up through isReady.
     */
    private void requestPreload(final LoadAdRequest loadAdRequest) {

        sendRequest(loadAdRequest, RequestScene.AutoNextPreload, new AdRequester.RequestListener() {

            @Override
            public void onAdRequestSuccess(List<BaseAdUnit> adUnits, final LoadAdRequest requestParams) {
                final List<BaseAdUnit> adUnits1 = adUnits;
                // An empty or null response is only ignored here; no failure is reported for a
                // preload.
                if (adUnits != null && adUnits.size() > 0) {
                    BaseAdUnit unit = adUnits.get(0);
                    preloadRequestId = unit.getRequestId();
                    InterstitialAd.this.adUnits = adUnits;
                    PointTracker.trackWithCallback("respond", "1", null, requestParams, new PointTracker.EntityCallback() {
                        @Override
                        public void onPointEntity(Object pointEntityBase) {
                            if (pointEntityBase instanceof PointEntitySigmob) {
                                PointEntitySigmob e = (PointEntitySigmob) pointEntityBase;
                                HashMap<String, String> map1 = new HashMap<>();
                                map1.put("ad_count", String.valueOf(adUnits1.size()));
                                e.setOptions(map1);
                            }
                        }
                    });


                    // notifyLoadResult only acts while status is loading, so this failure is
                    // silent unless a loadAd call is pending.
                    if (!controller.checkAdUnit(unit)) {
                        notifyLoadResult(WindAdError.ERROR_SIGMOB_INFORMATION_LOSE);
                        return;
                    }

                    notifyPreLoadSuccess();

                    // Units from channel "1000" are held in AdUnitStore; releaseAdUnits later
                    // releases only the first of them.
                    for (BaseAdUnit adUnit : adUnits) {
                        if (adUnit.getAd_source_channel().equalsIgnoreCase("1000")) {
                            AdUnitStore.getInstance().holdAdUnit(adUnit);
                        }
                    }

                    // For non-zero play modes the unit counts as usable at once, so its expiry
                    // clock starts now instead of after the file download.
                    if (unit.getPlayMode() != 0) {

                        expireTime = unit.getAdExpiredTime();
                        loadTime = System.currentTimeMillis();
                    }

                    AdUnitStore.cacheAdUnits(adUnits);

                    // Mirrors onLoadStart and onLoadEnd of this class, except that a successful
                    // play-mode-0 download only records the expiry time and sends no ready
                    // notification.
                    AdUnitStore.LoadListener o1 = new AdUnitStore.LoadListener() {
                        @Override
                        public void onLoadStart(BaseAdUnit adUnit) {
                            PointTracker.trackEvent("loadstart", null, adUnit, null, InterstitialAd.this.loadAdRequest, null);
                            AdEventTracker.track(adUnit, "load");
                        }

                        @Override
                        public void onLoadEnd(BaseAdUnit adUnit, String error) {
                            AdEventTracker.track(adUnit, TextUtils.isEmpty(error) ? "load_success" : "load_failure");
                            handler.removeMessages(timeoutWhat);
                            PointTracker.trackEvent("loadend", TextUtils.isEmpty(error) ? "1" : "0", adUnit, null, InterstitialAd.this.loadAdRequest, null);
                            // Only play mode 0 waits for the download. A failure drops the units,
                            // so a later isReady returns false and loadAd sends a fresh request.
                            if (adUnit != null && adUnit.getPlayMode() == 0) {
                                if (TextUtils.isEmpty(error)) {
                                    expireTime = adUnit.getAdExpiredTime();
                                    loadTime = System.currentTimeMillis();
                                } else {
                                    WindAdError e = WindAdError.ERROR_SIGMOB_FILE_DOWNLOAD;
                                    e.setMessage(error);
                                    reportError(adUnit, "load", adUnit.getAd_type(), adUnit.getadslot_id(), adUnit.getLoad_id(), e);
                                    releaseAdUnits();
                                }

                            }
                        }
                    };

                    // MRAID-two creatives are loaded through MraidAdUnitLoader, and the ad is
                    // prepared only when load(false) returns true.
                    if (unit.getCreativeType() == CreativeType.CreativeTypeMRAIDTWO.getCode()) {

                        MraidAdUnitLoader osMraidAdUnitLoader = new MraidAdUnitLoader(adUnits, o1, InterstitialAd.this.loadAdRequest);

                        if (osMraidAdUnitLoader.load(false)) {
                            HashMap<String, Object> args = new HashMap<>();
                            controller.prepareAd(args, unit);
                        }


                    } else if (unit.getPlayMode() != 2) {
                        // Play mode 2 is neither prepared nor downloaded here; showAd does both at
                        // display time.
                        HashMap<String, Object> args = new HashMap<>();

                        controller.prepareAd(args, unit);

                        AdUnitStore.getInstance().loadAdUnit(unit, o1);

                    }


                }
            }

            // A failed preload is only tracked; the app listener hears nothing.
            @Override
            public void onAdRequestFail(int error, String message, String req_id, LoadAdRequest loadAdRequest) {
                PointTracker.trackRequest("respond", "0", loadAdRequest);
                PointTracker.trackRequestError("respond", "0", error, message, loadAdRequest);
            }
        });
    }


    /**
     * Fires only during a pending load and not while an ad is on screen; the callback itself is
     * posted to the main thread.
     */
    private void notifyPreLoadSuccess() {

        if (status != AdStatus.AdStatusLoading) {
            return;
        }


        // While a unit is being shown, the outcome of a background load is kept from the app.
        if (currentUnit != null) {
            return;
        }


        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adLoadListener != null) {
                    adLoadListener.onAdPreLoadSuccess(placementId);
                }
            }
        });
    }


    /**
     * Uses the same loading and on-screen gates as notifyPreLoadSuccess.
     */
    private void notifyPreLoadFail(final WindAdError error) {
        if (status != AdStatus.AdStatusLoading) {
            return;
        }


        if (currentUnit != null) {
            return;
        }


        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adLoadListener != null) {
                    adLoadListener.onAdPreLoadFail(error, placementId);
                }
            }
        });
    }


    /**
     * Releases the first unit from AdUnitStore when it came from channel "1000", then always
     * clears the list, so isReady and showAd see nothing afterwards.
     */
    private void releaseAdUnits() {

        if (adUnits != null && adUnits.size() > 0) {
            BaseAdUnit unit = adUnits.get(0);
            // Any other units that were held are left as they are; only element 0 is released
            // here.
            if (unit != null && unit.getAd_source_channel().equalsIgnoreCase("1000")) {
                AdUnitStore.getInstance().releaseAdUnit(unit);
            }
        }

        adUnits = null;

    }

    /**
     * A null error means success. The status changes even when an ad is on screen, but the
     * listener is called only when none is.
     */
    private void notifyLoadResult(final WindAdError error) {


        // Repeated or late results, such as a timeout after success, are dropped by this gate
        // because status has already left loading.
        if (status != AdStatus.AdStatusLoading) {
            return;
        }

        // The status update happens synchronously, so isReady and showAd see the new state before
        // the posted callback runs.
        if (error == null) {
            status = AdStatus.AdStatusReady;

            if (adUnits != null && adUnits.size() > 0) {
                PointTracker.trackWithCallback("ready", null, adUnits.get(0), loadAdRequest, null);
            }


        } else {
            status = AdStatus.AdStatusNone;
        }


        // The status has already been updated, so a load that finishes while an ad is showing
        // still makes the object ready for the next showAd.
        if (currentUnit != null) {
            return;
        }


        // Posted rather than called directly, so the app always receives the callback on the main
        // thread, even from a network thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adLoadListener != null) {
                    if (error != null) {
                        adLoadListener.onAdLoadError(error, placementId);
                    } else {
                        adLoadListener.onAdLoadSuccess(placementId);
                    }

                }
            }
        });
    }

    /**
     * Clears both the cached units and currentUnit, so a failed show also needs a fresh load
     * before the next show.
     */
    private void notifyShowError(final WindAdError error) {
        releaseAdUnits();
        currentUnit = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (showListener != null && error != null) {
                    showListener.onAdShowError(error, placementId);
                }
            }
        });
    }


    /**
     * A zero in either field means no expiry is known, and the unit never counts as expired.
     */
    private boolean isExpired() {
        if (expireTime == 0 || loadTime == 0) {
            return false;
        }
        // Example: loadTime 10000, expireTime 5000, now 16000 gives an elapsed time of 6000 >
        // 5000, so the unit is expired. expireTime is compared directly with elapsed milliseconds.
        long l = System.currentTimeMillis() - loadTime;
        return l > expireTime;
    }


    /**
     * Any exception while inspecting the unit counts as not ready.
     */
    private boolean isEndCardReady(BaseAdUnit adUnit) {
        try {
            // Only play mode 0 depends on a downloaded end-card index file; all other modes pass
            // this check.
            if (adUnit.getPlayMode() != 0) {
                return true;
            }

            boolean bErr = adUnit.isEndCardIndexExist();
            if (!bErr) {
                SigmobLog.e("endIndex file not ready");
            }
            return bErr;
        } catch (Throwable e) {
            return false;
        }
    }


    /**
     * Checks run in a fixed order, and the first failure sets the message. On failure the show
     * error is reported and null is returned; on success the shared controller is returned.
     */
    private Connection checkPlayable(BaseAdUnit adUnit) {
        Connection controller = null;

        String errorMsg = null;

        // A unit already on screen blocks a second show, whatever state the cache is in.
        if (currentUnit != null) {
            errorMsg = WindAdError.ERROR_SIGMOB_AD_PLAY_HAS_PLAYING.getMessage();
        } else if (adUnit == null) {
            errorMsg = "not ready adUnit";
        } else if (this.controller == null) {

            errorMsg = "interstitial object is null";
        } else if (status != AdStatus.AdStatusReady) {
            errorMsg = "ad status is not ready";
        } else if (isExpired()) {
            errorMsg = "ad unit is expired";
        } else if (!isEndCardReady(adUnit)) {
            errorMsg = "check ad unit endcard is invalid";
        } else {
            boolean playable = this.controller.checkAdUnit(adUnit);
            if (playable) {
                controller = this.controller;
            } else {
                errorMsg = "check ad unit info is invalid";
            }
        }


        // notifyShowError also clears the cached units, so any failed check here discards the
        // loaded ad.
        if (controller == null) {
            WindAdError e = WindAdError.ERROR_SIGMOB_AD_PLAY_CHECK_FAIL;
            e.setMessage(errorMsg);
            notifyShowError(e);
            PointTracker.trackAdError("play", e, adUnit, loadAdRequest);
        }
        return controller;
    }

    /**
     * Starts a load: it reuses a valid cached unit if there is one, otherwise sends a new request
     * guarded by the timeout message.
     */
    public void loadAd(LoadAdRequest request) {
        // Set before validation so that the early errors below pass the loading gate in
        // notifyLoadResult and reach the listener.
        status = AdStatus.AdStatusLoading;

        if (request == null || TextUtils.isEmpty(request.getPlacementId())) {
            SigmobLog.e("loadAd error loadAdRequest or placementId is null");
            notifyLoadResult(WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY);
            return;
        }

        try {
            if (Sigmob.getInstance() != null) {
                WindAdError sigMobError = Sigmob.getInstance().getSigMobError();
                if (sigMobError != null) {
                    SigmobLog.e("check loadAd error " + sigMobError.toString());
                    PointEntitySigmobError.SigmobError("load", sigMobError.getErrorCode(), sigMobError.getMessage()).commit();
                    notifyLoadResult(sigMobError);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        placementId = request.getPlacementId();
        loadAdRequest = request;

        if (controller == null) {
            controller = new Connection(this);
        }

        // A request with a bid token never reuses cached units; they are dropped before the
        // isReady check.
        if (!TextUtils.isEmpty(loadAdRequest.getBidToken())) {
            releaseAdUnits();
        }

        // Reuse path: no network request and no timeout. Success is announced through both preload
        // and load callbacks.
        if (isReady()) {
            loadCount++;
            controller.prepareAd(null, adUnits.get(0));
            SigmobLog.d("adsRequest isReady  placementId = [" + placementId + "]");
            notifyPreLoadSuccess();
            notifyLoadResult(null);
            return;
        }

        // Clears the earlier normal and preload requests from AdUnitStore before starting a new
        // one.
        if (!TextUtils.isEmpty(requestId)) {
            AdUnitStore.clearRequest(requestId);
        }

        if (!TextUtils.isEmpty(preloadRequestId)) {
            AdUnitStore.clearRequest(preloadRequestId);
        }

        request.setLastCampid(AdUnitStore.getInstance().getLastCampId());
        request.setLastCrid(AdUnitStore.getInstance().getLastCrid());

        // Any pending timeout from an earlier load is removed, so only the newest load can time
        // out.
        handler.removeMessages(timeoutWhat);
        handler.sendEmptyMessageDelayed(timeoutWhat, SdkSettings.getInstance().getLoadTimeout());
        sendRequest(request, RequestScene.NormalRequest, this);
    }

    /**
     * Does nothing when no units are cached, and in that case does not notify showListener. Every
     * other failure is reported through checkPlayable.
     */
    public void showAd(LoadAdRequest loadAdRequest, VideoAdEventListener adShowListener) {

        showListener = adShowListener;
        this.loadAdRequest = loadAdRequest;
        // An empty cache ends the call here.
        if (adUnits == null || adUnits.size() <= 0) {
            return;
        }

        Connection m = checkPlayable(adUnits.get(0));
        if (m == null) {
            return;
        }

        // Setting currentUnit from here on keeps load notifications quiet and makes checkPlayable
        // reject a second show.
        currentUnit = adUnits.get(0);

        currentUnit.setLoad_id(this.loadAdRequest.getLoadId());
        currentUnit.setBid_token(this.loadAdRequest.getBidToken());
        currentUnit.setAd_scene_id(this.loadAdRequest.getAdSceneId());
        currentUnit.setAd_scene_desc(this.loadAdRequest.getAdSceneDesc());

        BaseMacroCommon macroCommon = currentUnit.getMacroCommon();
        if (macroCommon instanceof SigMacroCommon) {
            //设置广告场景的macro
            if (!TextUtils.isEmpty(this.loadAdRequest.getAdSceneDesc())) {
                macroCommon.addMarcoKey("_ADSCENE_", this.loadAdRequest.getAdSceneDesc());
            }

            if (!TextUtils.isEmpty(this.loadAdRequest.getAdSceneId())) {
                macroCommon.addMarcoKey("_ADSCENEID_", this.loadAdRequest.getAdSceneId());
            }
            if (!TextUtils.isEmpty(currentUnit.getVideo_url())) {
                macroCommon.addMarcoKey("_VMD5_", AdUnitStore.getInstance().getFileMd5(currentUnit.getVideoPath()));

                try {
                    macroCommon.addMarcoKey("_VURL_", URLEncoder.encode(currentUnit.getVideo_url(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    SigmobLog.e(e.getMessage());
                }
            }
        }


        // For MRAID-two creatives the ad is prepared only when load(true) returns false, the
        // opposite of the load-time path.
        if (currentUnit.getCreativeType() == CreativeType.CreativeTypeMRAIDTWO.getCode()) {

            MraidAdUnitLoader osMraidAdUnitLoader = new MraidAdUnitLoader(adUnits, this, this.loadAdRequest);

            if (!osMraidAdUnitLoader.load(true)) {
                HashMap<String, Object> args = new HashMap<>();
                m.prepareAd(args, currentUnit);
            }
        } else if (currentUnit.getPlayMode() == 2) {

            // Play mode 2 is prepared and downloaded only now, with this object listening for the
            // load result.
            HashMap<String, Object> args = new HashMap<>();
            m.prepareAd(args, currentUnit);
            AdUnitStore.getInstance().loadAdUnit(currentUnit, this);
        }

        // Carries the keep-on and screen-lock display flags from the request into playback.
        Bundle playOptions = new Bundle();
        playOptions.putBoolean("enablekeepon", this.loadAdRequest.isEnable_keep_on());
        playOptions.putBoolean("enablescreenlockdisplayad", this.loadAdRequest.isEnable_screen_lock_displayad());

        m.showAd(currentUnit, playOptions);

        // Zeroing both times turns off the expiry check, so the next sendRequest reports the ad as
        // not expired.
        loadTime = 0L;
        expireTime = 0L;
    }

    public void setLoadListener(VideoAdListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    /**
     * Handles a normal load response. Non-zero play modes become ready at once; play mode 0 waits
     * for onLoadEnd after the download.
     */
    @Override
    public void onAdRequestSuccess(final List<BaseAdUnit> adUnits, final LoadAdRequest loadAdRequest) {
        try {
            // A null or empty response fails both the preload and the load notifications.
            if (adUnits == null || adUnits.size() <= 0) {

                WindAdError error = WindAdError.ERROR_SIGMOB_INFORMATION_LOSE;
                notifyPreLoadFail(error);
                PointTracker.trackRequestError("respond", "0", error.getErrorCode(), error.getMessage(), loadAdRequest);
                notifyLoadResult(error);
                return;
            }


            BaseAdUnit baseAdUnit = adUnits.get(0);
            requestId = baseAdUnit.getRequestId();
            this.adUnits = adUnits;
            PointTracker.trackWithCallback("respond", "1", null, loadAdRequest, new PointTracker.EntityCallback() {
                @Override
                public void onPointEntity(Object pointEntityBase) {
                    if (pointEntityBase instanceof PointEntitySigmob) {
                        PointEntitySigmob e = (PointEntitySigmob) pointEntityBase;
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put("ad_count", String.valueOf(adUnits.size()));
                        e.setOptions(map1);
                    }
                }
            });

            // The controller is created here as well, in case this callback runs before it exists.
            if (controller == null) {
                controller = new Connection(this);
            }

            // A first unit that the controller rejects fails the load before anything is cached or
            // downloaded.
            if (!controller.checkAdUnit(baseAdUnit)) {
                notifyLoadResult(WindAdError.ERROR_SIGMOB_INFORMATION_LOSE);
                return;
            }

            notifyPreLoadSuccess();

            AdUnitStore.cacheAdUnits(adUnits);


            for (BaseAdUnit adUnit : this.adUnits) {
                if (adUnit.getAd_source_channel().equalsIgnoreCase("1000")) {
                    AdUnitStore.getInstance().holdAdUnit(adUnit);
                }
            }

            // Example: play mode 1 reports ready here straight away, while play mode 0 reaches
            // notifyLoadResult(null) only from onLoadEnd.
            if (baseAdUnit.getPlayMode() != 0) {


                expireTime = baseAdUnit.getAdExpiredTime();
                loadTime = System.currentTimeMillis();

                notifyLoadResult(null);
            }


            // Here this object is the loader listener, so the MRAID download result arrives in
            // onLoadEnd and can complete the load.
            if (baseAdUnit.getCreativeType() == CreativeType.CreativeTypeMRAIDTWO.getCode()) {

                MraidAdUnitLoader osMraidAdUnitLoader = new MraidAdUnitLoader(adUnits, this, this.loadAdRequest);

                if (osMraidAdUnitLoader.load(false)) {
                    HashMap<String, Object> args = new HashMap<>();

                    controller.prepareAd(args, baseAdUnit);
                }


            } else if (baseAdUnit.getPlayMode() != 2) {
                // Play mode 2 skips preparation and download until showAd.
                HashMap<String, Object> args = new HashMap<>();

                controller.prepareAd(args, baseAdUnit);

                AdUnitStore.getInstance().loadAdUnit(baseAdUnit, this);

            }


        } catch (Throwable e) {
            // Any exception while handling the response drops the units and fails the load with
            // the exception message.
            SigmobLog.e(e.getMessage());
            releaseAdUnits();
            WindAdError error = WindAdError.ERROR_SIGMOB_INFORMATION_LOSE;
            error.setMessage(e.getMessage());
            PointTracker.trackRequestError("respond", "0", error.getErrorCode(), error.getMessage(), loadAdRequest);
            notifyLoadResult(error);
        }
    }

    /**
     * True only when the first cached unit is non-null, unexpired, has its end card where
     * required, and passes the controller check. A controller that is still null makes this false.
     */
    public boolean isReady() {
        if (adUnits != null && adUnits.size() > 0) {
            BaseAdUnit adUnit = adUnits.get(0);
            // The failure branch releases the unit from AdUnitStore whatever its channel, but
            // leaves the list field as it is.
            if (adUnit != null && !isExpired() && isEndCardReady(adUnit) && controller != null && controller.checkAdUnit(adUnit)) {
                return true;
            } else {
                //只要从缓存拿出来了，不管符不符合播放条件，都将其清除
                if (adUnit != null) {
                    AdUnitStore.getInstance().releaseAdUnit(adUnit);
                }
            }
        }


        return false;
    }

    /**
     * Clears both requests and the cached units and detaches the app listeners. The handler and
     * its pending timeout are left as they are.
     */
    public void destroy() {
        if (!TextUtils.isEmpty(requestId)) {
            AdUnitStore.clearRequest(requestId);
        }

        if (!TextUtils.isEmpty(preloadRequestId)) {
            AdUnitStore.clearRequest(preloadRequestId);
        }

        releaseAdUnits();
        this.adLoadListener = null;
        this.showListener = null;

        currentUnit = null;
    }

    /**
     * Fired when display begins. The cached units are dropped at once, so the same ad cannot be
     * shown twice.
     */
    @Override
    public void onInterstitialShown(BaseAdUnit adUnit) {
        SigmobLog.d("onInterstitialShown() called");
        shown = false;

        // Released before the null check, so the cache is cleared even when adUnit is null.
        releaseAdUnits();

        if (adUnit == null) return;
        if (showListener != null) {
            showListener.onAdShow(adUnit.getAdslot_id());
        }


        // Auto-preload is skipped when it is disabled for the unit, when the request carries a bid
        // token, or when the unit came from a bidding response.
        if (adUnit.getDisableAutoLoad() == false) {
            if (!TextUtils.isEmpty(loadAdRequest.getBidToken())) {
                return;
            }

            if (adUnit.bidding_response != null) {
                return;
            }


            // Play mode 0 starts its preload as soon as the ad is shown; other modes wait for
            // onVideoClose. The last campaign and creative ids are written into the request first.
            SigmobLog.d(adUnit.getPlayMode() + " adsRequest onInterstitialShown: " + loadAdRequest.getBidToken());
            //获取下一个要播放的广告

            if (adUnit.getPlayMode() == 0) {


                if (TextUtils.isEmpty(loadAdRequest.getBidToken())) {
                    loadAdRequest.setLastCampid(adUnit.getCamp_id());
                    loadAdRequest.setLastCrid(adUnit.getCrid());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestPreload(loadAdRequest);
                        }
                    });

                }
            }
        }
    }

    /**
     * A failure from the connection cancels the timeout and drops the units. Only play mode 0 ends
     * the pending load with a download error.
     */
    @Override
    public void onInterstitialFailed(BaseAdUnit adUnit, String message) {
        handler.removeMessages(timeoutWhat);
        SigmobLog.d("onInterstitialFailed() called with: errorCode = [" + message + "]");

        PointTracker.trackEvent("loadend", "0", adUnit, null, loadAdRequest, null);
        AdEventTracker.track(adUnit, "load_failure");

        releaseAdUnits();

        // Other play modes may already have reported ready in onAdRequestSuccess, so no load error
        // is sent for them here.
        if (adUnit != null && adUnit.getPlayMode() == 0) {

            WindAdError e = WindAdError.ERROR_SIGMOB_FILE_DOWNLOAD;
            e.setMessage(message);

            reportError(adUnit, "load", adUnit.getAd_type(), adUnit.getadslot_id(), adUnit.getLoad_id(), e);
            notifyLoadResult(e);
        }
    }

    /**
     * Click events are forwarded only when there is a show listener and a unit.
     */
    @Override
    public void onInterstitialClicked(BaseAdUnit baseAdUnit) {
        SigmobLog.d("onInterstitialClicked() called");
        if (showListener != null && baseAdUnit != null) {
            showListener.onAdClicked(baseAdUnit.getAdslot_id());
        }
    }

    /**
     * Returns the ecpm of the first unit's bidding response as a string, or null when there is no
     * unit or no bidding response.
     */
    public String getEcpm() {
        if (adUnits != null && adUnits.size() > 0) {
            if (adUnits.get(0) != null && adUnits.get(0).bidding_response != null) {
                return String.valueOf(adUnits.get(0).bidding_response.ecpm);
            }
        }
        return null;
    }

    /**
     * Load-start tracking, used by both AdUnitStore downloads and the MRAID loader.
     */
    @Override
    public void onLoadStart(BaseAdUnit adUnit) {
        PointTracker.trackEvent("loadstart", null, adUnit, null, loadAdRequest, null);
        AdEventTracker.track(adUnit, "load");
    }

    /**
     * An empty message means success. Tracking and timeout cancellation happen for every play
     * mode.
     */
    @Override
    public void onLoadEnd(BaseAdUnit adUnit, String message) {
        SigmobLog.d("onInterstitialLoaded() called");


        AdEventTracker.track(adUnit, TextUtils.isEmpty(message) ? "load_success" : "load_failure");
        handler.removeMessages(timeoutWhat);
        PointTracker.trackEvent("loadend", TextUtils.isEmpty(message) ? "1" : "0", adUnit, null, loadAdRequest, null);
        // Only play mode 0 is completed here. Other modes reported ready when the response
        // arrived, so their download result is only tracked.
        if (adUnit != null && adUnit.getPlayMode() == 0) {

            if (TextUtils.isEmpty(message)) {
                expireTime = adUnit.getAdExpiredTime();
                loadTime = System.currentTimeMillis();

                notifyLoadResult(null);
            } else {
                WindAdError e = WindAdError.ERROR_SIGMOB_FILE_DOWNLOAD;
                e.setMessage(message);

                reportError(adUnit, "load", adUnit.getAd_type(), adUnit.getadslot_id(), adUnit.getLoad_id(), e);
                notifyLoadResult(e);
                // The units are released after the error notice, so the next loadAd sends a fresh
                // request.
                releaseAdUnits();
            }

        }
    }

    /**
     * A unit from channel "1000" is released first; notifyShowError then also releases the cached
     * list and clears currentUnit.
     */
    @Override
    public void onAdShowFail(BaseAdUnit adUnit, String message) {
        if (adUnit != null && adUnit.getAd_source_channel().equalsIgnoreCase("1000")) {
            AdUnitStore.getInstance().releaseAdUnit(adUnit);
        }

        if (adUnit != null) {
            WindAdError e = WindAdError.ERROR_SIGMOB_AD_PLAY;
            e.setMessage(message);
            notifyShowError(e);
            reportError(adUnit, "play", adUnit.getAd_type(), adUnit.getadslot_id(), adUnit.getLoad_id(), e);
        }
        SigmobLog.d("onAdShowFail() called");
    }

    /**
     * Clearing currentUnit first re-enables load notifications and lets the next showAd pass the
     * playing check.
     */
    @Override
    public void onInterstitialDismissed(BaseAdUnit adUnit) {
        SigmobLog.d("onInterstitialDismissed() called");
        currentUnit = null;

        if (adUnit == null) return;

        // The ad is destroyed through the controller before the app is told it has closed.
        if (controller != null) {
            controller.destroyAd(adUnit);
        }

        if (showListener != null) {
            showListener.onAdClosed(adUnit.getAdslot_id());
        }
    }

    /**
     * Moving to playing blocks any late load result or timeout from changing the status or
     * notifying the app.
     */
    @Override
    public void onInterstitialPlayStart(BaseAdUnit baseAdUnit) {
        if (baseAdUnit != null) {
            status = AdStatus.AdStatusPlaying;
            // Stored for the next request; loadAd copies these into the request as the last
            // campaign and creative.
            AdUnitStore.getInstance().setLastCampId(baseAdUnit.getCamp_id());
            AdUnitStore.getInstance().setLastCrid(baseAdUnit.getCrid());
            releaseAdUnits();

        }
    }

    /**
     * Clears currentUnit; adUnit is used without a null check.
     */
    @Override
    public void onVideoClose(BaseAdUnit adUnit) {
        currentUnit = null;
        if (showListener != null) {
            showListener.onVideoAdPlayEnd(adUnit.getAdslot_id());
        }
        // Same skip rules as onInterstitialShown, but here only non-zero play modes start the
        // preload.
        if (adUnit.getDisableAutoLoad() == false) {
            if (!TextUtils.isEmpty(loadAdRequest.getBidToken())) {
                return;
            }

            if (adUnit.bidding_response != null) {
                return;
            }


            SigmobLog.d(adUnit.getPlayMode() + " adsRequest onVideoClose: " + loadAdRequest.getBidToken());
            //获取下一个要播放的广告
            if (adUnit.getPlayMode() != 0) {
                if (TextUtils.isEmpty(loadAdRequest.getBidToken())) {
                    loadAdRequest.setLastCampid(adUnit.getCamp_id());
                    loadAdRequest.setLastCrid(adUnit.getCrid());
                    // Status becomes none, so the preload that follows fails the loading gate, and
                    // its notifications stay silent until the next loadAd.
                    status = AdStatus.AdStatusNone;

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestPreload(loadAdRequest);
                        }
                    });

                }
            }
        }

    }

    /**
     * Skip events are only logged.
     */
    @Override
    public void onVideoSkip(BaseAdUnit baseAdUnit) {
        SigmobLog.d("onVideoSkip() called");

    }

    /**
     * Completion needs no handling; closing is handled in onVideoClose.
     */
    @Override
    public void onVideoComplete(BaseAdUnit baseAdUnit) {

    }

    /**
     * Maps the error code to a known WindAdError. Unknown codes fall back to the generic request
     * error carrying the raw code and message.
     */
    @Override
    public void onAdRequestFail(int errorCode, String message, String req_id, LoadAdRequest loadAdRequest) {
        PointTracker.trackRequest("respond", "0", loadAdRequest);
        PointTracker.trackRequestError("respond", "0", errorCode, message, loadAdRequest);

        // Both the preload and load notifications receive the same error and pass through their
        // own loading and on-screen gates.
        WindAdError e = WindAdError.getWindAdError(errorCode);
        if (e == null) {
            e = WindAdError.ERROR_SIGMOB_REQUEST;
            e.setErrorMessage(errorCode, message);
        }

        notifyPreLoadFail(e);
        notifyLoadResult(e);
    }

    /**
     * Returns the field itself, so the caller sees the live list, which is null after any release.
     */
    public List<BaseAdUnit> getAdUnits() {
        return adUnits;
    }
}
