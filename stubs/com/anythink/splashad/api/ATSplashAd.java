// Stand-in for the AnyThink (TopOn) ad SDK: ATSplashAd. loadAd fills with a plain ad; show puts its view in the container (onAdShow); a tap is
// onAdClick and dismisses it (onAdDismiss).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlainATAd;

import java.util.Map;

import standin.ads.PlainAds;

public class ATSplashAd extends PlainATAd {
    private final ATSplashExListener listener;
    private Map<String, Object> localExtra;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout) {
        this(context, placementId, listener);
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void loadAd() {
        fill();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onAdLoaded(false);
        }
    }

    @Override
    protected void onLoadFail(AdError error) {
        if (listener != null) {
            listener.onNoAdError(error);
        }
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = take();
        if (info == null || container == null || listener == null) {
            return;
        }
        View view = PlainAds.view(container.getContext(), PlainAds.TITLE);
        view.setOnClickListener(v -> {
            listener.onAdClick(info);
            container.removeView(view);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo(1));
        });
        container.addView(view);
        listener.onAdShow(info);
    }
}
