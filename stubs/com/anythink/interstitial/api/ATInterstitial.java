// Stand-in for the AnyThink (TopOn) ad SDK: ATInterstitial. load fills with a plain ad; show shows it over the activity (show, video start and end);
// a tap is onInterstitialAdClicked, the close button onInterstitialAdClose.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlainATAd;

import java.util.Map;

import standin.ads.PlainAds;

public class ATInterstitial extends PlainATAd {
    private ATInterstitialExListener listener;
    private Map<String, Object> localExtra;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        fill();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onInterstitialAdLoaded();
        }
    }

    @Override
    protected void onLoadFail(AdError error) {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(error);
        }
    }

    public void show(Activity activity) {
        ATAdInfo info = take();
        if (info == null || listener == null) {
            return;
        }
        ATInterstitialExListener l = listener;
        PlainAds.showFullScreen(activity, () -> l.onInterstitialAdClicked(info), () -> l.onInterstitialAdClose(info));
        l.onInterstitialAdShow(info);
        l.onInterstitialAdVideoStart(info);
        l.onInterstitialAdVideoEnd(info);
    }
}
