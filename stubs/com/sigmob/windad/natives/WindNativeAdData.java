// Stand-in for the Sigmob (WindAd) SDK: WindNativeAdData, one loaded feed ad.
package com.sigmob.windad.natives;

public interface WindNativeAdData {
    String getTitle();

    String getDesc();
}
