// Stand-in for the Sigmob (WindAd) SDK: BaseCustomEvent, the base of one ad type's loader: it checks the ad unit and tells its listener
// (bound and shown, or its material missing).
package com.sigmob.sdk.base.common;

import android.os.Bundle;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.windad.WindAdError;

import java.util.Map;

public abstract class BaseCustomEvent {
    protected CustomEventInterstitial.CustomEventInterstitialListener interstitialListener;
    protected CustomEventInterstitial.CustomEventInterstitialListener listener;
    protected BaseAdUnit adUnit;
    protected Map<String, Object> localExtras;

    public BaseCustomEvent(CustomEventInterstitial.CustomEventInterstitialListener listener) {
        this.interstitialListener = listener;
        this.listener = listener;
    }

    public abstract void setListener(CustomEventInterstitial.CustomEventInterstitialListener listener);

    public abstract boolean checkAdUnit(BaseAdUnit adUnit);

    private CustomEventInterstitial.CustomEventInterstitialListener current() {
        return listener != null ? listener : interstitialListener;
    }

    public void load(BaseAdUnit adUnit, Bundle options) {
        loadAd(adUnit, options);
    }

    public void loadAd(BaseAdUnit adUnit, Bundle options) {
        this.adUnit = adUnit;
        CustomEventInterstitial.CustomEventInterstitialListener l = current();
        if (l == null) {
            return;
        }
        if (adUnit != null && checkAdUnit(adUnit)) {
            // the plain ad has nothing more to load: bound and shown at once
            l.onAdBound(adUnit);
            l.onAdShowed(adUnit);
        } else {
            l.onDownloadFail(adUnit, WindAdError.ERROR_SIGMOB_INFORMATION_LOSE.getMessage());
        }
    }

    public void loadExtras(Map<String, Object> extras, BaseAdUnit adUnit) {
        this.localExtras = extras;
        this.adUnit = adUnit;
    }

    public void loadWithLocalExtras(Map<String, Object> extras, BaseAdUnit adUnit) {
        loadExtras(extras, adUnit);
    }

    public void invalidate(BaseAdUnit adUnit) {
        this.adUnit = null;
    }

    public void release(BaseAdUnit adUnit) {
        this.adUnit = null;
    }
}
