// Stand-in for the Sigmob (WindAd) SDK: AdUnitStore, the loaded ads by request id.
package com.sigmob.sdk.base.common;

import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdUnitStore {
    private static final Map<String, List<BaseAdUnit>> UNITS = new HashMap<>();

    public static synchronized List<BaseAdUnit> getAdUnits(String uuid) {
        return UNITS.get(uuid);
    }

    public static synchronized void putAdUnits(String uuid, List<BaseAdUnit> units) {
        UNITS.put(uuid, units);
    }
}
