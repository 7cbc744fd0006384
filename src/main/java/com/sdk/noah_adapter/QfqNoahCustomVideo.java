/*
 * Adapts a Noah rewarded video to the mediation reward loader. load builds a NoahBidHelper from
 * the AdSlot and queues loadRewardedVideo. Its listener stores the loaded ad, reports the clamped
 * price, and forwards show, completion, reward, click and close events. showAd, bid results and
 * onDestroy all run through ThreadUtils.runOnMain and use the stored ad. A win notice precedes
 * showing, and a lost bid hands the ad to attachAd.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import noah.NoahBidHelper;
import noah.ThreadUtils;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    private NoahBidHelper adHelper;
    /**
     * Filled by onAdLoaded and read by showRewardedVideo, handleBidding and releaseAd; null until
     * a load succeeds.
     */
    private RewardedVideoAd rewardedVideoAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adHelper = new NoahBidHelper(adSlot);
        // The AdSlot is passed along because the reward item built in onRewarded reads its reward
        // name and amount.
        ThreadUtils.runOnBackground(() -> loadRewardedVideo(serviceConfig, context, adSlot));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ThreadUtils.runOnMain(() -> {
            // Queued only after super.onDestroy() has returned, so the ad is destroyed after the
            // base class has run its own teardown.
            releaseAd();
        });
    }

    private void releaseAd() {
        if (null != rewardedVideoAd) {
            rewardedVideoAd.destroy();
        }
    }

    private void loadRewardedVideo(MediationCustomServiceConfig serviceConfig, Context context, AdSlot adSlot) {
        String adnNetworkSlotId = serviceConfig.getADNNetworkSlotId();
        // A missing slot ID fails with code -1 and no SDK request is sent.
        if (TextUtils.isEmpty(adnNetworkSlotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        RewardedVideoAd.getAd(context, adnNetworkSlotId, new RewardedVideoAd.AdListener() {
            @Override
            public void onAdLoaded(RewardedVideoAd rewardedVideoAd) {
                QfqNoahCustomVideo.this.rewardedVideoAd = rewardedVideoAd;
                double price = rewardedVideoAd.getPrice();
                // Negative prices become 0, e.g. -0.5 is reported as 0 while 6.0 stays 6.0.
                if (price < 0) {
                    price = 0;
                }
                callLoadSuccess(price);
            }

            @Override
            public void onVideoStart(RewardedVideoAd rewardedVideoAd) {

            }

            @Override
            public void onVideoEnd(RewardedVideoAd rewardedVideoAd) {
                // The end of playback is reported as completion; onVideoStart is not forwarded.
                callRewardVideoComplete();
            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onAdShown(RewardedVideoAd rewardedVideoAd) {

                callRewardVideoAdShow();
            }

            @Override
            public void onRewarded(RewardedVideoAd rewardedVideoAd) {

                // The reward item reports the name and amount configured on the AdSlot, not values
                // from the SDK callback.
                callRewardVideoRewardVerify(new MediationRewardItem() {

                    /**
                     * 返回激励视频实际奖励名称
                     */
                    @Override
                    public String getRewardName() {
                        return adSlot != null ? adSlot.getRewardName() : null;
                    }


                    /**
                     * 返回激励视频实际奖励数量
                     */
                    @Override
                    public float getAmount() {
                        // With no AdSlot the amount falls back to 0.
                        return adSlot != null ? adSlot.getRewardAmount() : 0;
                    }

                    /**
                     * 激励是否已经发放奖励
                     * @return  是否已经完成校验
                     */
                    @Override
                    public boolean rewardVerify() {
                        // Always true, since this item is only created inside the SDK's onRewarded
                        // callback.
                        return true;
                    }

                    /**
                     * 自定义数据，这里返回空Map
                     */
                    @Override
                    public Map<String, Object> getCustomData() {
                        return new HashMap<>();
                    }
                });
            }

            @Override
            public void onAdClicked(RewardedVideoAd rewardedVideoAd) {

                callRewardVideoAdClick();
            }

            @Override
            public void onAdClosed(RewardedVideoAd rewardedVideoAd) {

                callRewardVideoAdClosed();
            }
        });

    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils.runOnMain(this::showRewardedVideo);
    }

    private void showRewardedVideo() {
        // Without a loaded ad, showAd does nothing and no win notice is sent.
        if (null != rewardedVideoAd) {
            if (null != adHelper) {
                // The win notice is sent at show time, just before show(), not when the bid result
                // arrives.
                adHelper.sendWinNotice(rewardedVideoAd);
            }
            rewardedVideoAd.show();
        }
    }

    @Override
    public void receiveBidResult(boolean b, double secondPrice, int reason, Map<String, Object> extra) {
        super.receiveBidResult(b, secondPrice, reason, extra);
        ThreadUtils.runOnMain(() -> {
            handleBidding(b);
        });
    }

    private void handleBidding(boolean b) {
        // A won bid needs no action here because the win is signalled from showRewardedVideo.
        if (!b) {
            if (null != adHelper) {
                adHelper.attachAd(rewardedVideoAd);
            }
        }
    }
}
