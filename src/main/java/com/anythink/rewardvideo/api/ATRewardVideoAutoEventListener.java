package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

/**
 * Receives the rewarded video ad show/click events.
 * */
public abstract class ATRewardVideoAutoEventListener {

    /**
     * Called when rewarded video ad is played start.
     */
    public abstract void onRewardedVideoAdPlayStart(ATAdInfo entity);

    /**
     * Called when rewarded video ad is played end.
     */
    public abstract void onRewardedVideoAdPlayEnd(ATAdInfo entity);

    /**
     * Called when rewarded video ad is played failed.
     */
    public abstract void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity);

    /**
     * Called when rewarded video ad is played clicked.
     */
    public abstract void onRewardedVideoAdPlayClicked(ATAdInfo entity);

    /**
     * Called when rewarded video ad is closed. 
     */
    public abstract void onRewardedVideoAdClosed(ATAdInfo entity);

    /**
     * Called when rewarded video ad is rewarded .
     */
    public abstract void onReward(ATAdInfo entity);

    /**
     * Optional hook. Its empty body means subclasses need not override it, unlike the abstract
     * callbacks above, which every subclass must implement.
     */
    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

    }

    public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

    }

    /**
     * This and the following again-play callbacks also default to doing nothing, so existing
     * subclasses compile without them.
     */
    public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {

    }

    public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {

    }

    public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo adInfo) {

    }

    public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {

    }

    /**
     * This is separate from onReward, so overriding only onReward leaves this at its empty
     * default.
     */
    public void onAgainReward(ATAdInfo adInfo) {

    }
}
