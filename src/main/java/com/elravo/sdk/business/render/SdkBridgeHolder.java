/*
 * Holds the one ISdkBridge that render code reaches through getBridge. The first non-null bridge
 * passed to setBridge stays for the life of the process. getBridge returns null until then, and
 * callers such as NativeRenderer use it without checking.
 */
package com.elravo.sdk.business.render;

import com.elravo.api.ISdkBridge;

public class SdkBridgeHolder {
    private static ISdkBridge bridge;

    /**
     * Later calls are ignored once a bridge is set; passing null while none is set leaves it
     * unset, so a later call can still set one.
     */
    public static void setBridge(ISdkBridge bridge) {
        if (SdkBridgeHolder.bridge == null) {
            SdkBridgeHolder.bridge = bridge;
        }
    }

    public static ISdkBridge getBridge() {
        return bridge;
    }
}
