package com.elravo.adn.base.utils;

/**
 * Debug log switch of the SDK's own ad network code; off until the debug envoy turns it on.
 */
public class DebugUtil {

    private static volatile boolean sLogEnable;

    public static void setLogEnable(boolean enable) {
        sLogEnable = enable;
    }

    public static boolean isLogEnable() {
        return sLogEnable;
    }
}
