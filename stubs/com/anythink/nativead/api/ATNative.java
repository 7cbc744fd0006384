// Stand-in for the AnyThink (TopOn) ad SDK: ATNative, the feed-ad loader: makeAdRequest fills with one plain ad, getNativeAd hands it out.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlainATAd;

import java.util.Map;

public class ATNative extends PlainATAd {
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        fill();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onNativeAdLoaded();
        }
    }

    @Override
    protected void onLoadFail(AdError error) {
        if (listener != null) {
            listener.onNativeAdLoadFail(error);
        }
    }

    public NativeAd getNativeAd() {
        ATAdInfo info = checkAdStatus().getATTopAdInfo();
        return info == null ? null : new NativeAd(info);
    }
}
