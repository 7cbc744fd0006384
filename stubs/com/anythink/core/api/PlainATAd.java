// Stand-in for the AnyThink (TopOn) ad SDK: the part of every stand-in AnyThink ad that loads a plain ad (with the network's eCPM) or a no-fill error,
// and keeps it cached until shown.
package com.anythink.core.api;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlainAds;

public abstract class PlainATAd {
    protected final String placementId;
    private ATAdInfo cached;

    protected PlainATAd(String placementId) {
        this.placementId = placementId;
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFail(AdError error);

    protected void fill() {
        PlainAds.post(() -> {
            if (!ATSDK.isInited()) {
                onLoadFail(new AdError("2001", "sdk not initialized"));
                return;
            }
            Integer code = PlainAds.noFillCode(ATSDK.NETWORK);
            if (code != null) {
                onLoadFail(new AdError(String.valueOf(code), PlainAds.noFillMessage(ATSDK.NETWORK)));
                return;
            }
            // AnyThink reports eCPM in yuan per mille; the stand-in's prices are in cents.
            cached = new ATAdInfo(PlainAds.ecpm(ATSDK.NETWORK) / 100d, placementId);
            onLoaded();
        });
    }

    public boolean isAdReady() {
        return cached != null;
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> list = new ArrayList<>();
        if (cached != null) {
            list.add(cached);
        }
        return list;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, cached != null, cached);
    }

    /** Takes the cached ad for showing; null when none is ready. */
    protected ATAdInfo take() {
        ATAdInfo info = cached;
        cached = null;
        return info;
    }
}
