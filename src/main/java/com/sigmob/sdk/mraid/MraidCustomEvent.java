/*
 * Interstitial custom event for MRAID creatives that mostly defers to BaseCustomEvent. It adds
 * static checks on materials and ad units, and for the second MRAID creative type it registers an
 * MraidSession with MraidBridgeManager before the base load runs.
 */
package com.sigmob.sdk.mraid;

import android.os.Bundle;
import android.text.TextUtils;

import com.czhj.wire.okio.ByteString;
import com.sigmob.sdk.ActivityTracker;
import com.sigmob.sdk.base.common.AdUnitStore;
import com.sigmob.sdk.base.common.BaseCustomEvent;
import com.sigmob.sdk.base.common.CreativeType;
import com.sigmob.sdk.base.common.CustomEventInterstitial.CustomEventInterstitialListener;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.sdk.mraid2.MraidBridgeManager;
import com.sigmob.sdk.mraid2.MraidSession;

import java.util.List;
import java.util.Map;

public class MraidCustomEvent extends BaseCustomEvent {


    public MraidCustomEvent(CustomEventInterstitialListener listener) {
        super(listener);
    }

    @Override
    public void loadWithLocalExtras(Map<String, Object> localExtras, BaseAdUnit baseAdUnit) {
        super.loadWithLocalExtras(localExtras, baseAdUnit);
    }

    @Override
    public void setListener(CustomEventInterstitialListener customEventInterstitialListener) {
        // Replaces the listener given to the constructor; nothing else is reset.
        listener = customEventInterstitialListener;
    }

    @Override
    public boolean checkAdUnit(BaseAdUnit baseAdUnit) {
        return isValidAdUnit(baseAdUnit);
    }

    /**
     * Accepts a material only if its creative type is the MRAID value and it has a non-empty
     * html_url or an html_snippet longer than ten bytes. With no URL, an 11-byte snippet passes
     * and a 10-byte one does not.
     */
    public static boolean isMraidMaterial(MaterialMeta material) {
        if (material.creative_type.intValue() == CreativeType.CreativeTypeMRAID.getValue()) {
            ByteString htmlSnippet = material.html_snippet;
            if (!TextUtils.isEmpty(material.html_url) || (htmlSnippet != null
                    && htmlSnippet.size() > 10))
                return true;
        }
        return false;
    }

    /**
     * Needs both a material and a non-empty crid; checkAdUnit relies on this check.
     */
    public static boolean isValidAdUnit(BaseAdUnit adUnit) {
        return adUnit.getMaterial() != null && !TextUtils.isEmpty(adUnit.getCrid());
    }

    @Override
    public void invalidate(BaseAdUnit baseAdUnit) {
        super.invalidate(baseAdUnit);
    }


    @Override
    public void loadAd(BaseAdUnit adUnit, Bundle options) {

        // Only MRAID-two units touch the bridge, and a session is added under the unit's uuid only
        // when AdUnitStore returns null for that uuid; every unit then goes on to the base load.
        if (adUnit.getCreativeType() == CreativeType.CreativeTypeMRAIDTWO.getValue()) {
            List<BaseAdUnit> list = AdUnitStore.getAdUnits(adUnit.getUuid());
            if (list == null) {
                MraidBridgeManager.getInstance().addSession(adUnit.getUuid(), new MraidSession(ActivityTracker.getContext(), list));
            }

        }
        super.loadAd(adUnit, options);
    }
}
