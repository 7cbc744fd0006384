// Stand-in for the vivo ad SDK's reward video listener (imported here as ad.reward.RewardAdEventListener).
package ad.reward;

import ad.request.AdErrorInfo;

public interface RewardAdEventListener {
    void onAdReady();

    void onError(AdErrorInfo error);

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();
}
