// Stand-in for the Baidu Mobads ad SDK: RewardVideoAd. load fills with a plain ad (onAdLoaded, onVideoDownloadSuccess); show shows it over the
// activity it was made with (onAdShow; the zero-length video completes and rewards); a tap is onAdClick, the close
// button onAdClose.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;

import standin.ads.PlainAds;

public class RewardVideoAd extends PlainBdAd {
    private final Context context;
    private final RewardVideoAdListener listener;
    private RequestParameters parameters;
    private String userId;
    private boolean ready;

    public interface RewardVideoAdListener {
        default void onAdLoaded() {
        }

        default void onAdFailed(String message) {
        }

        default void onAdShow() {
        }

        default void onAdClick() {
        }

        default void onAdClose(float playScale) {
        }

        default void onAdSkip(float playScale) {
        }

        default void onVideoDownloadSuccess() {
        }

        default void onVideoDownloadFailed() {
        }

        default void playCompletion() {
        }

        default void onRewardVerify(boolean rewardVerify) {
        }
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void load() {
        fill(() -> {
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        }, (code, message) -> listener.onAdFailed(message));
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready || !(context instanceof Activity)) {
            return;
        }
        ready = false;
        PlainAds.showFullScreen((Activity) context, listener::onAdClick, () -> listener.onAdClose(1f));
        listener.onAdShow();
        listener.playCompletion();
        listener.onRewardVerify(true);
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> info) {
        keepBiddingSuccess(price, info);
    }
}
