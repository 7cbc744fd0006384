// Stand-in for the GroMore SDK's MediationCustomSplashLoader: base of a custom splash adapter created by class name;
// its call* methods hand the network's events on to the mediation layer.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {

    public abstract void showAd(ViewGroup container);

    public final void callSplashAdShow() {
        event("show");
    }

    public final void callSplashAdClicked() {
        event("click");
    }

    public final void callSplashAdDismiss() {
        event("close");
    }

    public final void callSplashAdSkip() {
        event("skip");
    }
}
