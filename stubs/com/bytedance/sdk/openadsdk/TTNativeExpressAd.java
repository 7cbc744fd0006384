// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: TTNativeExpressAd, an express (banner/feed) ad: the plain ad view; render reports onRenderSuccess, attaching it
// onAdShow, a tap onAdClicked.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import standin.ads.PlainAds;

public class TTNativeExpressAd {
    private final MediationNativeManager manager;
    private final View adView;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public interface ExpressAdInteractionListener {
        default void onAdClicked(View view, int type) {
        }

        default void onAdShow(View view, int type) {
        }

        default void onRenderFail(View view, String msg, int code) {
        }

        default void onRenderSuccess(View view, float width, float height) {
        }
    }

    TTNativeExpressAd(Context context, MediationRunner.Winner winner) {
        this.manager = new MediationNativeManager(winner.ecpmInfo, winner.cacheList);
        this.adView = PlainAds.view(context, PlainAds.TITLE);
        adView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 2);
            }
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(v, 2);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public View getExpressAdView() {
        return adView;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void render() {
        if (listener != null) {
            listener.onRenderSuccess(adView, 0, 0);
        }
    }

    public void destroy() {
    }
}
