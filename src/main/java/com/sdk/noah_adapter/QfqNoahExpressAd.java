/*
 * Wraps one loaded Noah NativeAd as a mediation native ad that renders as a ready-made view. The
 * constructor registers an interaction listener that forwards shows and clicks. render queues
 * renderAd through ThreadUtils.runOnMain, which sends the win notice, builds the view from the SDK
 * and reports render success; getExpressView then returns that view. onDestroy clears the view and
 * destroys the NativeAd.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import noah.NoahBidHelper;
import noah.ThreadUtils;

public class QfqNoahExpressAd extends MediationCustomNativeAd {
    private final Context context;
    private final NativeAd nativeAd;
    private final NoahBidHelper adHelper;
    /**
     * Null until renderAd has run and again after releaseResources, so getExpressView can return
     * null.
     */
    private View expressView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public QfqNoahExpressAd(Context context, NoahBidHelper adHelper, NativeAd nativeAd) {
        this.context = context;
        this.adHelper = adHelper;
        this.nativeAd = nativeAd;
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {

                callAdShow();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onDownloadStatusChanged(int i) {

            }

            @Override
            public void onAdEvent(int i, Object o) {

            }

        });
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtils.runOnMain(this::releaseResources);
    }

    private void releaseResources() {
        expressView = null;
        if (null != nativeAd) {
            nativeAd.destroy();
        }
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void render() {
        super.render();
        ThreadUtils.runOnMain(this::renderAd);
    }

    private void renderAd() {
        if (nativeAd != null) {
            if (null != adHelper) {
                adHelper.sendWinNotice(nativeAd);
            }
            // The stored Context must be an Activity, or this cast throws ClassCastException.
            expressView = nativeAd.getView(((Activity) context));
            // Render success is reported right after getView, with zero for both size arguments.
            callRenderSuccess(0, 0);
        }
    }
}
