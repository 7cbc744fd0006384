// Stand-in for the GroMore SDK's MediationCustomInterstitialLoader: base of a custom interstitial adapter created by
// class name; its call* methods hand the network's events on to the mediation layer.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomInterstitialLoader extends MediationCustomBaseLoader {

    public abstract void showAd(Activity activity);

    public final void callInterstitialShow() {
        event("show");
    }

    public final void callInterstitialAdClick() {
        event("click");
    }

    public final void callInterstitialClosed() {
        event("close");
    }

    public final void callInterstitialAdOpened() {
        event("opened");
    }

    public final void callInterstitialAdLeftApplication() {
        event("leftApplication");
    }
}
