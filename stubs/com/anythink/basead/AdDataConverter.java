// Stand-in for the AnyThink (TopOn) ad SDK: AdDataConverter, the network info an own ad reports.
package com.anythink.basead;

import com.anythink.core.common.entity.AdOffer;

import java.util.HashMap;
import java.util.Map;

public class AdDataConverter {
    public static Map<String, Object> toNetworkInfoMap(AdOffer offer) {
        return new HashMap<>();
    }
}
