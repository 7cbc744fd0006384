// Stand-in for the Sigmob (WindAd) SDK: the part of every stand-in Sigmob ad that loads (a plain ad with the network's eCPM, or a no-fill error)
// and keeps the bidding notices.
package com.sigmob.windad;

import android.text.TextUtils;

import java.util.Map;

import standin.ads.PlainAds;

public abstract class PlainWindAd {
    protected final WindAdRequest request;
    private boolean ready;
    private boolean shown;
    private String ecpm;
    protected Map<String, Object> winNotice;
    protected Map<String, Object> lossNotice;

    protected PlainWindAd(WindAdRequest request) {
        this.request = request;
    }

    protected abstract void onLoaded(String placementId);

    protected abstract void onLoadError(WindAdError error, String placementId);

    public void loadAd() {
        String placementId = request == null ? null : request.getPlacementId();
        PlainAds.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                onLoadError(WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY, placementId);
                return;
            }
            Integer code = PlainAds.noFillCode(WindAds.NETWORK);
            if (code != null) {
                WindAdError error = WindAdError.getWindAdError(code);
                onLoadError(error == null ? WindAdError.ERROR_SIGMOB_NO_FILL : error, placementId);
                return;
            }
            ecpm = String.valueOf((int) PlainAds.ecpm(WindAds.NETWORK));
            ready = true;
            onLoaded(placementId);
        });
    }

    public boolean isReady() {
        return ready && !shown;
    }

    protected boolean markShown() {
        if (!isReady()) {
            return false;
        }
        shown = true;
        return true;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        winNotice = info;
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        lossNotice = info;
    }

    public void destroy() {
        ready = false;
    }
}
