// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: TTFeedAd. render builds the ad view (the custom adapter's express view, or the plain ad view) and reports
// onRenderSuccess; once shown it reports onAdShow, a tap onAdClick.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import standin.ads.PlainAds;

public class TTFeedAd extends TTNativeAd {
    private final Context context;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View adView;

    TTFeedAd(Context context, MediationRunner.Winner winner, MediationCustomNativeAd custom) {
        super(winner, custom);
        this.context = context;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public View getAdView() {
        return adView;
    }

    public void render() {
        if (custom != null) {
            custom.setEventListener((ad, event, data) -> {
                MediationExpressRenderListener l = renderListener;
                if (l == null) {
                    return;
                }
                if ("show".equals(event)) {
                    l.onAdShow();
                } else if ("click".equals(event)) {
                    l.onAdClick();
                } else if ("renderSuccess".equals(event)) {
                    adView = custom.getExpressView();
                    l.onRenderSuccess(adView, custom.getRenderWidth(), custom.getRenderHeight(), true);
                } else if ("renderFail".equals(event)) {
                    l.onRenderFail(custom.getExpressView(), String.valueOf(data), -1);
                }
            });
            custom.render();
            return;
        }
        adView = PlainAds.view(context, PlainAds.TITLE);
        adView.setOnClickListener(v -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (renderListener != null) {
            renderListener.onRenderSuccess(adView, 0, 0, true);
        }
    }
}
