// Stand-in for the Baidu Mobads ad SDK: SplashAd. load fills with a plain ad (onADLoaded, onAdCacheSuccess); show puts its view in the container
// (onAdPresent); a tap is onAdClick and dismisses it (onAdDismissed).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

import standin.ads.PlainAds;

public class SplashAd extends PlainBdAd {
    private final SplashInteractionListener listener;
    private boolean loaded;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        fill(() -> {
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        }, (code, message) -> listener.onAdFailed(message));
    }

    public void show(ViewGroup container) {
        if (!loaded || container == null) {
            return;
        }
        loaded = false;
        View view = PlainAds.view(container.getContext(), PlainAds.TITLE);
        view.setOnClickListener(v -> {
            listener.onAdClick();
            container.removeView(view);
            listener.onAdDismissed();
        });
        container.addView(view);
        listener.onAdPresent();
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> info) {
        keepBiddingSuccess(price, info);
    }

    public void destroy() {
        loaded = false;
    }
}
