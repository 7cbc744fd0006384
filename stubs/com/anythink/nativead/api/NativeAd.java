// Stand-in for the AnyThink (TopOn) ad SDK: NativeAd, one filled feed ad. renderAdContainer puts the plain ad view in the container; prepare makes it
// live: it reports onAdImpressed, and a tap onAdClicked.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

import standin.ads.PlainAds;

public class NativeAd {
    private final ATAdInfo adInfo;
    private ATNativeEventExListener listener;
    private ATNativeDislikeListener dislikeListener;
    private View adView;

    public NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ATNativeAdView container, View selfRenderView) {
        container.removeAllViews();
        adView = selfRenderView != null ? selfRenderView : PlainAds.view(container.getContext(), PlainAds.TITLE);
        container.addView(adView);
    }

    public void prepare(ATNativeAdView container, ATNativePrepareInfo prepareInfo) {
        if (adView != null) {
            adView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(container, adInfo);
                }
            });
        }
        if (listener != null) {
            listener.onAdImpressed(container, adInfo);
        }
    }

    public void destory() {
        adView = null;
    }
}
