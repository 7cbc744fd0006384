// Stand-in for the Baidu Mobads ad SDK: ExpressInterstitialAd. load fills with a plain ad (onADLoaded, onAdCacheSuccess); show shows it over the
// activity (onADExposed); a tap is onAdClick, the close button onAdClose.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;

import standin.ads.PlainAds;

public class ExpressInterstitialAd extends PlainBdAd {
    private ExpressInterstitialListener listener;
    private RequestParameters parameters;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        fill(() -> {
            ready = true;
            if (listener != null) {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        }, (code, message) -> {
            if (listener != null) {
                listener.onNoAd(code, message);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready || listener == null) {
            return;
        }
        ready = false;
        PlainAds.showFullScreen(activity, listener::onAdClick, listener::onAdClose);
        listener.onADExposed();
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> info) {
        keepBiddingSuccess(price, info);
    }

    public void destroy() {
        ready = false;
    }
}
