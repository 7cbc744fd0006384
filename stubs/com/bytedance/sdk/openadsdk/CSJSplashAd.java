// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: CSJSplashAd. getSplashView is a container that, once attached, shows the winning custom adapter's splash in
// it (its events arrive here), or Pangle's plain ad (onSplashAdShow; a tap is onSplashAdClick and closes it).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Map;

import standin.ads.PlainAds;

public class CSJSplashAd {
    public static final int CLOSE_TYPE_CLICK_SKIP = 1;
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;
    public static final int CLOSE_TYPE_CLICK_JUMP = 3;

    private final MediationRunner.Winner winner;
    private final MediationSplashManager manager;
    private final FrameLayout splashView;
    private SplashAdListener listener;
    private Map<String, Object> localExtra;
    private boolean shown;

    public interface SplashAdListener {
        default void onSplashAdShow(CSJSplashAd ad) {
        }

        default void onSplashAdClick(CSJSplashAd ad) {
        }

        default void onSplashAdClose(CSJSplashAd ad, int closeType) {
        }
    }

    CSJSplashAd(Context context, MediationRunner.Winner winner) {
        this.winner = winner;
        this.manager = new MediationSplashManager(winner.ecpmInfo, winner.cacheList);
        this.splashView = new FrameLayout(context);
        winner.sink = this::onEvent;
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                show();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public View getSplashView() {
        return splashView;
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    private void show() {
        if (shown) {
            return;
        }
        shown = true;
        if (winner.loader instanceof MediationCustomSplashLoader) {
            ((MediationCustomSplashLoader) winner.loader).showAd(splashView);
            return;
        }
        View view = PlainAds.view(splashView.getContext(), PlainAds.TITLE);
        view.setOnClickListener(v -> {
            onEvent("click", null);
            onEvent("close", null);
        });
        splashView.addView(view);
        onEvent("show", null);
    }

    private void onEvent(String event, Object data) {
        SplashAdListener l = listener;
        if (l == null) {
            return;
        }
        switch (event) {
            case "show":
                l.onSplashAdShow(this);
                break;
            case "click":
                l.onSplashAdClick(this);
                break;
            case "close":
                l.onSplashAdClose(this, CLOSE_TYPE_CLICK_JUMP);
                break;
            case "skip":
                l.onSplashAdClose(this, CLOSE_TYPE_CLICK_SKIP);
                break;
            default:
                break;
        }
    }
}
