// Stand-in for the GroMore SDK's MediationCustomRewardVideoLoader: the base of a custom network adapter that the mediation layer creates by
// class name; its call* methods hand the network's events on to the mediation layer.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {

    public abstract void showAd(Activity activity);

    public final void callAdVideoCache() {
        event("videoCache");
    }

    public final void callRewardVideoAdShow() {
        event("show");
    }

    public final void callRewardVideoAdClick() {
        event("click");
    }

    public final void callRewardVideoAdClosed() {
        event("close");
    }

    public final void callRewardVideoComplete() {
        event("complete");
    }

    public final void callRewardVideoError() {
        event("error");
    }

    public final void callRewardVideoSkippedVideo() {
        event("skip");
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        reward(item);
    }
}
