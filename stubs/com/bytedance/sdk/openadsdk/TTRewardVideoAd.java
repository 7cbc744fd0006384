// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: TTRewardVideoAd. showRewardVideoAd shows the winning custom adapter's ad (its events arrive here), or Pangle's
// plain ad over the activity (show, zero-length video completes, reward arrives; a tap is onAdVideoBarClick, the
// close button onAdClose).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import standin.ads.PlainAds;

public class TTRewardVideoAd {
    private final MediationRunner.Winner winner;
    private final MediationRewardManager manager;
    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener againListener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        default void onAdShow() {
        }

        default void onAdVideoBarClick() {
        }

        default void onAdClose() {
        }

        default void onVideoComplete() {
        }

        default void onVideoError() {
        }

        default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }

        default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        }

        default void onSkippedVideo() {
        }
    }

    TTRewardVideoAd(MediationRunner.Winner winner) {
        this.winner = winner;
        this.manager = new MediationRewardManager(winner.ecpmInfo, winner.cacheList);
        winner.sink = this::onEvent;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.againListener = listener;
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        if (winner.loader instanceof MediationCustomRewardVideoLoader) {
            ((MediationCustomRewardVideoLoader) winner.loader).showAd(activity);
            return;
        }
        PlainAds.showFullScreen(activity, () -> onEvent("click", null), () -> onEvent("close", null));
        onEvent("show", null);
        onEvent("complete", null);
        onEvent("reward", null);
    }

    private void onEvent(String event, Object data) {
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        switch (event) {
            case "show":
                l.onAdShow();
                break;
            case "click":
                l.onAdVideoBarClick();
                break;
            case "close":
                l.onAdClose();
                break;
            case "complete":
                l.onVideoComplete();
                break;
            case "error":
                l.onVideoError();
                break;
            case "skip":
                l.onSkippedVideo();
                break;
            case "reward": {
                boolean valid = true;
                int amount = 0;
                String name = "";
                if (data instanceof MediationRewardItem) {
                    MediationRewardItem item = (MediationRewardItem) data;
                    valid = item.rewardVerify();
                    amount = (int) item.getAmount();
                    name = item.getRewardName();
                }
                Bundle extra = new Bundle();
                extra.putInt("reward_amount", amount);
                extra.putString("reward_name", name);
                l.onRewardArrived(valid, 0, extra);
                l.onRewardVerify(valid, amount, name, 0, "");
                break;
            }
            default:
                break;
        }
    }
}
