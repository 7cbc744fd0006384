/*
 * Keeps a static registry from slot id to activity bridge. Lookups fall back to the default the
 * caller supplies when the slot id is null or has no bridge. register and unRegister ignore null
 * arguments, and registering the same slot again replaces the earlier bridge.
 */
package com.elravo.api;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class SdkActivityImpManager {

    private static Map<String, IActivityBridge> sMap = new HashMap<>();

    @NonNull
    public static IActivityBridge getBridge(String slotId, @NonNull IActivityBridge def) {
        if (slotId == null) {
            return def;
        }
        IActivityBridge bridge = sMap.get(slotId);
        return bridge == null ? def : bridge;
    }

    public static void register(String slotId, IActivityBridge bridge) {
        if (slotId == null || bridge == null) {
            return;
        }
        sMap.put(slotId, bridge);
    }

    public static void unRegister(String slotId) {
        if (slotId == null) {
            return;
        }
        sMap.remove(slotId);
    }

}
