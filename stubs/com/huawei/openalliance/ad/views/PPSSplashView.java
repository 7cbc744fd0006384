// Stand-in for the Huawei HMS Ads (PPS) SDK: PPSSplashView. loadAd fills it with a plain ad (onAdLoaded); a tap dismisses it (onAdDismissed).
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.InterstitialAdImpl;
import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

import standin.ads.PlainAds;

public class PPSSplashView extends FrameLayout {
    private AdSlotParam adSlotParam;
    private AdListener adListener;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        this.adSlotParam = param;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd() {
        PlainAds.post(() -> {
            Integer code = adSlotParam == null || adSlotParam.getAdIds().isEmpty()
                    ? Integer.valueOf(1) : PlainAds.noFillCode(InterstitialAdImpl.NETWORK);
            if (code != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(code);
                }
                return;
            }
            View view = PlainAds.view(getContext(), PlainAds.TITLE);
            view.setOnClickListener(v -> {
                removeView(view);
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            });
            addView(view);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void destroyView() {
        removeAllViews();
        adListener = null;
    }
}
