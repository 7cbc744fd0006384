// Stand-in for the Tencent LiteAV UGC SDK (not served): start-up of its native core (nothing native here).
package com.tencent.ugc;

public class UGCInitializer {
    static volatile boolean initialized;

    static void nativeInitialize() {
        initialized = true;
    }

    static void nativeUninitialize() {
        initialized = false;
    }
}
