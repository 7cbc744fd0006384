/*
 * Loads its native library in a static block when the class first initializes.
 */
package com.dorsarix.fusion.auth.config;

import nativeloader.NativeLibLoader;

public class BinaryUtil {
    static {
        NativeLibLoader.loadLibrary("pns-1.1.2-OnlineRelease_alijtca_plus");
    }

    public static native String a(byte[] data);
}
