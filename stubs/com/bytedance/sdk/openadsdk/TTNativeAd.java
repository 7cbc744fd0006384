// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: TTNativeAd, a self-rendered feed ad with plain material (or the winning custom adapter's material).
// Registering the app's views reports onAdShow, a tap on them onAdClicked.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

import standin.ads.PlainAds;

public class TTNativeAd {
    protected final MediationRunner.Winner winner;
    protected final MediationCustomNativeAd custom;
    private final MediationNativeManager manager;

    public interface AdInteractionListener {
        default void onAdClicked(View view, TTNativeAd ad) {
        }

        default void onAdCreativeClick(View view, TTNativeAd ad) {
        }

        default void onAdShow(TTNativeAd ad) {
        }
    }

    TTNativeAd(MediationRunner.Winner winner, MediationCustomNativeAd custom) {
        this.winner = winner;
        this.custom = custom;
        this.manager = new MediationNativeManager(winner.ecpmInfo, winner.cacheList);
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public String getTitle() {
        return custom != null ? custom.getTitle() : PlainAds.TITLE;
    }

    public String getDescription() {
        return custom != null ? custom.getDescription() : PlainAds.DESCRIPTION;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> logoViews, AdInteractionListener listener, IMediationViewBinder binder) {
        if (custom != null) {
            custom.setEventListener((ad, event, data) -> {
                if ("show".equals(event)) {
                    listener.onAdShow(this);
                } else if ("click".equals(event)) {
                    listener.onAdClicked(container, this);
                }
            });
            custom.registerView(activity, container, clickViews, creativeViews, logoViews, null);
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        listener.onAdShow(this);
    }

    public void destroy() {
        if (custom != null) {
            custom.onDestroy();
        }
    }
}
