// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: IMediationViewBinder, the view ids of the app's feed-ad layout.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
    int getLayoutId();

    int getMediaViewId();
}
