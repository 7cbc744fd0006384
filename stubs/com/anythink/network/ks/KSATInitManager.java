// Stand-in for the AnyThink (TopOn) ad SDK: the Kuaishou network's init manager, which keeps the shown KS ads by show id (method a, as in the SDK).
package com.anythink.network.ks;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();
    private final Map<String, WeakReference<?>> shown = new HashMap<>();

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public synchronized void a(String showId, WeakReference<?> ad) {
        shown.put(showId, ad);
    }
}
