// Stand-in for the Sigmob (WindAd) SDK: BaseAdConfig, the base of an ad type's show settings (custom texts, skip button, creative id).
package com.sigmob.sdk.base.common;

import android.content.Context;

import com.sigmob.sdk.base.models.BaseAdUnit;

public class BaseAdConfig extends AdConfig {
    protected String dspCreativeId;
    protected String customCtaText;
    protected String customSkipText;
    protected String customCloseIconUrl;
    protected int skipPosition;

    public void setDspCreativeId(String dspCreativeId) {
        this.dspCreativeId = dspCreativeId;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public void setCustomCtaText(String text) {
        customCtaText = text;
    }

    public String getCustomCtaText() {
        return customCtaText;
    }

    public void setCustomSkipText(String text) {
        customSkipText = text;
    }

    public String getCustomSkipText() {
        return customSkipText;
    }

    public void setCustomCloseIconUrl(String url) {
        customCloseIconUrl = url;
    }

    public String getCustomCloseIconUrl() {
        return customCloseIconUrl;
    }

    /** Takes the end card of the ad unit (ad types with one override this). */
    public void setCreativeEndCard(BaseAdUnit adUnit) {
    }

    public void onVideoEnd(Context context, int progress, BaseAdUnit adUnit) {
    }

    public void onVideoPause(Context context, int progress, BaseAdUnit adUnit) {
    }
}
