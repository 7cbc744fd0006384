// Stand-in for the Sigmob (WindAd) SDK: NativeAdData, a loaded feed ad made from its ad unit.
package com.sigmob.sdk.nativead;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.windad.natives.WindNativeAdData;

import standin.ads.PlainAds;

public class NativeAdData implements WindNativeAdData {
    private final BaseAdUnit adUnit;

    public NativeAdData(BaseAdUnit adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public String getTitle() {
        return PlainAds.TITLE;
    }

    @Override
    public String getDesc() {
        return PlainAds.DESCRIPTION;
    }
}
