// Stand-in for the GroMore SDK's MediationCustomFullVideoLoader: the base of a custom network adapter that the mediation layer creates by
// class name; its call* methods hand the network's events on to the mediation layer.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;


public abstract class MediationCustomFullVideoLoader extends MediationCustomBaseLoader {

    public abstract void showAd(Activity activity);

    public final void callAdVideoCache() {
        event("videoCache");
    }

    public final void callFullVideoAdShow() {
        event("show");
    }

    public final void callFullVideoAdClick() {
        event("click");
    }

    public final void callFullVideoAdClosed() {
        event("close");
    }

    public final void callFullVideoComplete() {
        event("complete");
    }

    public final void callFullVideoError() {
        event("error");
    }

    public final void callFullVideoSkippedVideo() {
        event("skip");
    }

}
