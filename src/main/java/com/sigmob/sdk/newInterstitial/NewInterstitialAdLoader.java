/*
 * Loads and shows interstitial ads for one placement, tracking progress in the inherited mADStatus
 * field across two sessions: loadedSession holds the ad that show plays, and playingSession takes
 * a load requested while an ad is on screen. Callers set a listener, call loadAd, check isReady,
 * then call show. Load results pass through a LoadListenerWrapper, which updates the status and
 * reposts each callback on the WindAds handler. When the shown ad closes or fails to show, a
 * session loaded during playback replaces loadedSession and the status returns to ready. destroy
 * releases both sessions and detaches the app listener.
 */
package com.sigmob.sdk.newInterstitial;

import android.os.Handler;
import android.text.TextUtils;

import com.czhj.sdk.common.models.AdStatus;
import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.sdk.base.BaseAdLoader;
import com.sigmob.sdk.base.common.AdUnitStore;
import com.sigmob.sdk.base.common.EventReporter;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.mta.PointEntitySigmobError;
import com.sigmob.sdk.videoAd.VideoAdListener;
import com.sigmob.sdk.videoAd.VideoAdEventListener;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindAds;

import java.util.HashMap;
import java.util.List;

public class NewInterstitialAdLoader extends BaseAdLoader {


    /**
     * Wrapper attached to the sessions for the current load; doLoad replaces it on every call,
     * clearing the old one so its pending callbacks stop reaching the app listener.
     */
    private LoadListenerWrapper loadListenerWrapper;
    /**
     * App listener from setAdLoadListener; it may be null, and each use checks for that.
     */
    private VideoAdListener adLoadListener;
    /**
     * Built by doLoad from adRequest; show needs it non-null and writes scene options onto it, so
     * show before any load that got this far reports an error.
     */
    private LoadAdRequest loadAdRequest;
    /**
     * Created in the constructor, nulled by destroy and recreated by doLoad when null.
     */
    private InterstitialAd loadedSession;
    /**
     * Non-null only from a load started while status is playing until the close or show error that
     * moves it into loadedSession.
     */
    private InterstitialAd playingSession;
    /**
     * All listener callbacks from this loader and its wrapper are posted here rather than run on
     * the calling thread.
     */
    private Handler handler;

    public NewInterstitialAdLoader(WindAdRequest request) {
        super(request, false);

        // Registers this placement id with its ad type before any load runs.
        AdUnitStore.getInstance().register(getPlacementId(), request.getAdType());
        this.loadedSession = new InterstitialAd();
        handler = WindAds.sharedAds().getHandler();
    }

    /**
     * Returns true only if the SDK is initialized, the placement id is non-empty, the status is
     * ready and loadedSession itself reports ready; any failed check gives false.
     */
    public boolean isReady() {

        boolean r = false;

        if (WindAds.sharedAds().isInit() && !TextUtils.isEmpty(getPlacementId())) {
            if (this.loadedSession != null && mADStatus == AdStatus.AdStatusReady && this.loadedSession != null) {

                r = this.loadedSession.isReady();

            }
        }


        return r;
    }

    @Override
    public boolean loadAd() {
        super.loadAd();
        return doLoad();
    }

    @Override
    public boolean loadAd(String bid_token) {
        // The base call runs first; doLoad then reads the bid token back through getBid_token.
        super.loadAd(bid_token);
        return doLoad();
    }


    private boolean doLoad() {
        try {

            // When the base filter rejects the load, it returns false without any listener
            // callback.
            if (!loadAdFilter()) {
                return false;
            }

            // Clearing the previous wrapper stops callbacks still queued from an earlier load from
            // reaching the app listener.
            if (loadListenerWrapper != null) {
                loadListenerWrapper.clear();
                loadListenerWrapper = null;
            }

            loadListenerWrapper = new LoadListenerWrapper(adLoadListener);
            if (loadedSession != null) {

                // An ad that is already ready is reported as preloaded and loaded at once, and no
                // new request is sent.
                if (loadedSession.isReady() && mADStatus == AdStatus.AdStatusReady) {
                    this.loadListenerWrapper.onAdPreLoadSuccess(getPlacementId());
                    this.loadListenerWrapper.onAdLoadSuccess(getPlacementId());
                    return true;
                }
            } else {
                this.loadedSession = new InterstitialAd();
            }

            // The request copies adRequest plus the current bid token, bid floor and currency.
            loadAdRequest = new LoadAdRequest(adRequest);
            loadAdRequest.setBidToken(getBid_token());
            loadAdRequest.setBidFloor(getBidFloor());
            loadAdRequest.setCurrency(getCurrency());
            if (loadedSession != null) {
                loadedSession.setLoadListener(loadListenerWrapper);
            }

            // While an ad is playing, the next one loads into a separate session.
            if (mADStatus == AdStatus.AdStatusPlaying) {
                // If a playback-time session already exists, no request is sent and the app
                // listener gets onAdLoadSuccess directly, not through the wrapper.
                if (playingSession != null) {
                    if (adLoadListener != null) {
                        SigmobLog.i("onVideoAdLoadSuccess |" + getPlacementId());
                        adLoadListener.onAdLoadSuccess(getPlacementId());
                    }

                } else {
                    // The new session reports through the wrapper; while the status is playing,
                    // the wrapper leaves mADStatus unchanged.
                    this.playingSession = new InterstitialAd();
                    this.playingSession.setLoadListener(loadListenerWrapper);
                    this.playingSession.loadAd(loadAdRequest);
                    onLoadStart();
                }
            } else {
                onLoadStart();
                this.loadedSession.loadAd(loadAdRequest);
                mADStatus = AdStatus.AdStatusLoading;
            }
            return true;
        } catch (Throwable e) {
            // Any throwable during the load is recorded as a request error with the exception
            // message, then passed straight to the app listener as a load error; the method
            // returns false.
            WindAdError error = WindAdError.ERROR_SIGMOB_REQUEST;
            PointEntitySigmobError pe = PointEntitySigmobError.SigmobError("error", error.getErrorCode(), e.getMessage());
            pe.setAdtype(String.valueOf(1));
            pe.setPlacement_id(getPlacementId());
            pe.commit();

            if (adLoadListener != null) {
                SigmobLog.i("onVideoAdLoadError |" + getPlacementId());
                adLoadListener.onAdLoadError(error, getPlacementId());
            }
        }

        return false;
    }


    @Override
    public void onLoadFail(WindAdError error) {
        // Keeping the playing status means a failed load does not disturb the ad on screen; both
        // failure callbacks run directly on the calling thread, preload first.
        if (mADStatus != AdStatus.AdStatusPlaying) {
            mADStatus = AdStatus.AdStatusNone;
        }
        if (adLoadListener != null) {
            adLoadListener.onAdPreLoadFail(error, getPlacementId());
            adLoadListener.onAdLoadError(error, getPlacementId());
        }
    }

    @Override
    public List<BaseAdUnit> getAdUnits() {

        // Units and eCPM come only from loadedSession, never from a session loaded during
        // playback, and are null after destroy.
        if (loadedSession != null) {
            return loadedSession.getAdUnits();
        }

        return null;
    }

    /**
     * Clearing the wrapper makes callbacks already posted to the handler find a null listener;
     * loadAdRequest is kept, and a later doLoad creates a fresh loadedSession.
     */
    public void destroy() {
        if (loadedSession != null) {
            loadedSession.destroy();
            loadedSession = null;
        }

        if (playingSession != null) {
            playingSession.destroy();
            playingSession = null;
        }


        if (loadListenerWrapper != null) {
            loadListenerWrapper.clear();
            loadListenerWrapper = null;
        }

        adLoadListener = null;
    }

    @Override
    public String getEcpm() {
        if (loadedSession != null) {
            return loadedSession.getEcpm();
        }
        return null;


    }

    public void setAdLoadListener(VideoAdListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    public boolean show(HashMap<String, String> options, final VideoAdEventListener listener) {
        try {

            // A show event is reported before any checks, so it is sent even when show then fails.
            EventReporter.report("show", "init", adRequest, null);
            if (loadAdRequest == null) {
                WindAdError error = WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY;

                PointEntitySigmobError pe = PointEntitySigmobError.SigmobError("error", error.getErrorCode(), "loadAdRequest is null");
                pe.setAdtype(String.valueOf(1));
                pe.setPlacement_id(getPlacementId());
                pe.commit();

                if (null != listener) {
                    listener.onAdShowError(error, getPlacementId());
                }

                return false;
            }


            // Scene id and description stay on loadAdRequest for later show calls until the next
            // load builds a new request.
            if (options != null) {

                if (options.containsKey("scene_id")) {
                    loadAdRequest.setAd_scene_id(options.get("scene_id"));
                }
                if (options.containsKey("scene_desc")) {
                    loadAdRequest.setAd_scene_desc(options.get("scene_desc"));
                }
            }
            // If destroy has nulled loadedSession, this call throws and the catch below reports a
            // show error.
            this.loadedSession.showAd(loadAdRequest, new VideoAdEventListener() {
                @Override
                public void onAdShow(final String placementId) {

                    // Setting playing here, before posting, makes any loadAd called from then on
                    // load into playingSession.
                    mADStatus = AdStatus.AdStatusPlaying;
                    handler.post(new Runnable() {
                        public void run() {
                            if (listener != null) {
                                SigmobLog.i("onVideoAdPlayStart |" + placementId);
                                listener.onAdShow(placementId);
                            }
                        }
                    });
                }

                @Override
                public void onAdShowError(final WindAdError adError, final String placementId) {

                    // For example, ad A is shown, loadAd during playback starts B in
                    // playingSession, then A fails or closes: A is destroyed, B becomes
                    // loadedSession and the status becomes ready, though isReady still asks B
                    // itself.
                    mADStatus = AdStatus.AdStatusClose;
                    // Promote the session loaded during playback, if any.
                    if (NewInterstitialAdLoader.this.playingSession != null) {
                        if (loadedSession != null) {
                            loadedSession.destroy();
                        }
                        loadedSession = NewInterstitialAdLoader.this.playingSession;
                        mADStatus = AdStatus.AdStatusReady;
                        playingSession = null;
                    }

                    handler.post(new Runnable() {
                        public void run() {
                            if (listener != null) {
                                SigmobLog.i("onVideoAdPlayError " + adError.toString() + "|" + placementId);
                                listener.onAdShowError(adError, placementId);
                            }
                        }
                    });
                }



                @Override
                public void onAdClicked(final String placementId) {
                    handler.post(new Runnable() {
                        public void run() {
                            if (listener != null) {
                                SigmobLog.i("onVideoAdClicked |" + placementId);
                                listener.onAdClicked(placementId);
                            }
                        }
                    });
                }

                @Override
                public void onAdClosed(final String placementId) {

                    // Same promotion as in onAdShowError: without a playback-time session the
                    // status stays closed, so isReady gives false until the next load.
                    mADStatus = AdStatus.AdStatusClose;
                    // Promote the session loaded during playback, if any.
                    if (NewInterstitialAdLoader.this.playingSession != null) {
                        if (loadedSession != null) {
                            loadedSession.destroy();
                        }
                        loadedSession = NewInterstitialAdLoader.this.playingSession;
                        mADStatus = AdStatus.AdStatusReady;
                        playingSession = null;
                    }

                    handler.post(new Runnable() {
                        public void run() {
                            if (listener != null) {
                                SigmobLog.i("onVideoAdClosed " + placementId);
                                listener.onAdClosed(placementId);
                            }
                        }
                    });
                }

                @Override
                public void onVideoAdPlayComplete(final String placementId) {

                    handler.post(new Runnable() {
                        public void run() {
                            if (listener != null) {
                                SigmobLog.i("onVideoAdPlayComplete " + placementId);
                                listener.onVideoAdPlayComplete(placementId);
                            }
                        }
                    });

                }

                @Override
                public void onVideoAdPlayEnd(final String placementId) {


                    handler.post(new Runnable() {
                        public void run() {
                            if (listener != null) {
                                SigmobLog.i("onVideoAdPlayEnd |" + placementId);
                                listener.onVideoAdPlayEnd(placementId);
                            }
                        }
                    });
                }
            });
            // True means only that showAd was called; the outcome arrives through the listener.
            return true;


        } catch (Throwable e) {

            // Any throwable in show is recorded with the request error code and reported to the
            // caller's listener as a show error; the method returns false.
            PointEntitySigmobError pe = PointEntitySigmobError.SigmobError("error", WindAdError.ERROR_SIGMOB_REQUEST.getErrorCode(), e.getMessage());
            pe.setAdtype(String.valueOf(1));
            pe.setPlacement_id(getPlacementId());
            pe.commit();

            SigmobLog.e("show Ad ", e);

            if (null != listener) {
                listener.onAdShowError(WindAdError.ERROR_SIGMOB_REQUEST, getPlacementId());
            }
        }
        return false;
    }


    /**
     * Forwards one load's session events to the app listener through the handler, updating
     * mADStatus first on the calling thread; clear detaches it when a newer load or destroy
     * replaces it.
     */
    public class LoadListenerWrapper implements VideoAdListener {


        private VideoAdListener listener;


        public LoadListenerWrapper(VideoAdListener listener) {
            this.listener = listener;
        }

        /**
         * After this, posted runnables still run but skip the listener because it is null.
         */
        public void clear() {
            listener = null;
        }


        @Override
        public void onAdPreLoadSuccess(final String placementId) {
            // Preload success leaves mADStatus as it is; only the full load result changes it.
            handler.post(new Runnable() {
                public void run() {
                    if (listener != null) {
                        SigmobLog.i("onVideoAdPreLoadSuccess |" + placementId);
                        listener.onAdPreLoadSuccess(placementId);
                    }
                }
            });
        }


        @Override
        public void onAdLoadSuccess(final String placementId) {
            SigmobLog.i("onVideoAdLoadSuccess |" + placementId + "|" + mADStatus);
            // A load that finishes during playback does not mark the loader ready; that happens
            // when the ad closes and the session is promoted.
            if (mADStatus != AdStatus.AdStatusPlaying) {
                mADStatus = AdStatus.AdStatusReady;
            }

            handler.post(new Runnable() {
                public void run() {
                    if (listener != null) {
                        listener.onAdLoadSuccess(placementId);
                    }
                }
            });
        }


        @Override
        public void onAdLoadError(final WindAdError error, final String placementId) {
            SigmobLog.i("onVideoAdLoadError |" + placementId + "|" + mADStatus);
            // Outside playback a load error resets the status to none so the next loadAd starts a
            // new request; during playback the playing status is kept.
            if (mADStatus != AdStatus.AdStatusPlaying) {
                mADStatus = AdStatus.AdStatusNone;
            }

            handler.post(new Runnable() {
                public void run() {
                    if (listener != null) {
                        listener.onAdLoadError(error, placementId);
                    }
                }
            });
        }

        @Override
        public void onAdPreLoadFail(final WindAdError error, final String placementId) {
            SigmobLog.i("onVideoAdPreLoadFail |" + placementId + "|" + mADStatus);
            // Handled like onAdLoadError: none unless playing, then the callback is posted.
            if (mADStatus != AdStatus.AdStatusPlaying) {
                mADStatus = AdStatus.AdStatusNone;
            }
            handler.post(new Runnable() {
                public void run() {
                    if (listener != null) {
                        listener.onAdPreLoadFail(error, placementId);
                    }
                }
            });
        }

    }
}
