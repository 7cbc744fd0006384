// Stand-in for the Kuaishou (KS) ad SDK: KsRewardVideoAd. showRewardVideoAd shows the plain ad over the activity: the zero-length video starts and
// ends and the reward is verified; a tap is onAdClicked, the close button onPageDismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.ads.PlainAds;

public class KsRewardVideoAd extends PlainKsAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    KsRewardVideoAd(KsScene scene) {
        super(scene);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (shown || listener == null) {
            return;
        }
        shown = true;
        RewardAdInteractionListener l = listener;
        PlainAds.showFullScreen(activity, l::onAdClicked, l::onPageDismiss);
        l.onVideoPlayStart();
        l.onVideoPlayEnd();
        l.onRewardVerify();
    }
}
