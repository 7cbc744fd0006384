// Stand-in for the Sigmob (WindAd) SDK: NativeAdLoadListener.
package com.sigmob.sdk.nativead;

import com.sigmob.windad.natives.WindNativeAdData;

import java.util.List;

public interface NativeAdLoadListener {
    void onNativeAdLoaded(List<WindNativeAdData> ads);

    void onNativeAdLoadFail(int code, String message);
}
