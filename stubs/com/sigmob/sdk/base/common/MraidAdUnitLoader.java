// Stand-in for the Sigmob (WindAd) SDK: MraidAdUnitLoader, which loads the files of MRAID 2 ads. The plain ads have none: each unit's load
// starts and ends at once.
package com.sigmob.sdk.base.common;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;

import java.util.List;

public class MraidAdUnitLoader {
    private final List<BaseAdUnit> adUnits;
    private final AdUnitStore.LoadListener listener;

    public MraidAdUnitLoader(List<BaseAdUnit> adUnits, AdUnitStore.LoadListener listener, LoadAdRequest request) {
        this.adUnits = adUnits;
        this.listener = listener;
    }

    /** Loads the units' files; true when there were units to load. */
    public boolean load(boolean forShow) {
        if (adUnits == null || adUnits.isEmpty()) {
            return false;
        }
        for (BaseAdUnit unit : adUnits) {
            if (listener != null) {
                listener.onLoadStart(unit);
                listener.onLoadEnd(unit, null);
            }
        }
        return true;
    }
}
