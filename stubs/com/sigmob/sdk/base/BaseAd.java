// Stand-in for the Sigmob (WindAd) SDK: BaseAd, the base of its full-screen ads. loadAd fills with a plain ad (preload and load success); show
// shows it over the top activity (onAdShow, the zero-length video ends and completes); a tap is onAdClicked, the
// close button onAdClosed.
package com.sigmob.sdk.base;

import android.app.Activity;
import android.text.TextUtils;

import com.sigmob.sdk.ActivityTracker;
import com.sigmob.sdk.videoAd.VideoAdEventListener;
import com.sigmob.sdk.videoAd.VideoAdListener;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindAds;

import java.util.HashMap;

import standin.ads.PlainAds;

public class BaseAd {
    protected final WindAdRequest request;
    protected final boolean halfInterstitial;
    private VideoAdListener loadListener;
    private boolean ready;

    public BaseAd(WindAdRequest request, boolean halfInterstitial) {
        this.request = request;
        this.halfInterstitial = halfInterstitial;
    }

    public void setAdLoadListener(VideoAdListener listener) {
        this.loadListener = listener;
    }

    public boolean loadAd() {
        return loadAd(null);
    }

    public boolean loadAd(String bidToken) {
        String placementId = request == null ? null : request.getPlacementId();
        if (TextUtils.isEmpty(placementId)) {
            if (loadListener != null) {
                loadListener.onAdLoadError(WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY, placementId);
            }
            return false;
        }
        PlainAds.post(() -> {
            VideoAdListener l = loadListener;
            if (l == null) {
                return;
            }
            Integer code = WindAds.sharedAds().isInit() ? PlainAds.noFillCode(WindAds.NETWORK) : Integer.valueOf(WindAdError.ERROR_SIGMOB_REQUEST.getErrorCode());
            if (code != null) {
                WindAdError error = WindAdError.getWindAdError(code);
                l.onAdLoadError(error == null ? WindAdError.ERROR_SIGMOB_NO_FILL : error, placementId);
                return;
            }
            ready = true;
            l.onAdPreLoadSuccess(placementId);
            l.onAdLoadSuccess(placementId);
        });
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show(HashMap<String, String> options, VideoAdEventListener listener) {
        String placementId = request == null ? null : request.getPlacementId();
        Activity activity = ActivityTracker.getTopActivity();
        if (!ready || activity == null) {
            listener.onAdShowError(WindAdError.ERROR_SIGMOB_AD_PLAY_CHECK_FAIL, placementId);
            return false;
        }
        ready = false;
        PlainAds.showFullScreen(activity, () -> listener.onAdClicked(placementId), () -> listener.onAdClosed(placementId));
        listener.onAdShow(placementId);
        listener.onVideoAdPlayEnd(placementId);
        listener.onVideoAdPlayComplete(placementId);
        return true;
    }

    public void destroy() {
        ready = false;
        loadListener = null;
    }
}
