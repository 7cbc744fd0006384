// Stand-in for the GroMore SDK's MediationCustomNativeLoader: base of a custom feed adapter created by class name;
// it hands the loaded native ads on to the mediation layer.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
    private boolean nativeAd = true;

    /** Self-rendered (true) or express (false), as the slot config asks. */
    public boolean isNativeAd() {
        return nativeAd;
    }

    public boolean isExpressRender() {
        return !nativeAd;
    }

    public void setNativeAd(boolean nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        double best = -1;
        if (ads != null) {
            for (MediationCustomNativeAd ad : ads) {
                best = Math.max(best, ad.getBiddingPrice());
            }
        }
        callLoadSuccess(best, ads);
    }
}
