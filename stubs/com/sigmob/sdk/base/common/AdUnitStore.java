// Stand-in for the Sigmob (WindAd) SDK: AdUnitStore, the loaded ads by request id.
package com.sigmob.sdk.base.common;

import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdUnitStore {
    private static final AdUnitStore INSTANCE = new AdUnitStore();
    private static final Map<String, List<BaseAdUnit>> UNITS = new HashMap<>();

    public static AdUnitStore getInstance() {
        return INSTANCE;
    }

    public void cacheAdUnit(BaseAdUnit unit) {
        synchronized (AdUnitStore.class) {
            UNITS.computeIfAbsent(unit.getUuid(), k -> new java.util.ArrayList<>()).add(unit);
        }
    }

    public static synchronized List<BaseAdUnit> getAdUnits(String uuid) {
        return UNITS.get(uuid);
    }
}
