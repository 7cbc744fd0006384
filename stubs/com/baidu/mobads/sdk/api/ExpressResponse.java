// Stand-in for the Baidu Mobads ad SDK: ExpressResponse, one express feed ad: render builds the plain ad view (onAdRenderSuccess); once attached it
// reports onAdExposed, a tap onAdClick.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;

import standin.ads.PlainAds;

public class ExpressResponse extends PlainBdAd {
    private final Context context;
    private View adView;
    private ExpressInteractionListener interactionListener;
    private ExpressDislikeListener dislikeListener;

    public interface ExpressInteractionListener {
        default void onAdClick() {
        }

        default void onAdExposed() {
        }

        default void onAdRenderFail(View view, String reason, int code) {
        }

        default void onAdRenderSuccess(View view, float width, float height) {
        }

        default void onAdUnionClick() {
        }
    }

    public interface ExpressDislikeListener {
        default void onDislikeWindowShow() {
        }

        default void onDislikeItemClick(String reason) {
        }

        default void onDislikeWindowClose() {
        }
    }

    ExpressResponse(Context context) {
        this.context = context;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public View getExpressAdView() {
        if (adView == null) {
            adView = PlainAds.view(context, PlainAds.TITLE);
            adView.setOnClickListener(v -> {
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            });
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (interactionListener != null) {
                        interactionListener.onAdExposed();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return adView;
    }

    public void render() {
        View view = getExpressAdView();
        if (interactionListener != null) {
            interactionListener.onAdRenderSuccess(view, 0, 0);
        }
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> info) {
        keepBiddingSuccess(price, info);
    }
}
