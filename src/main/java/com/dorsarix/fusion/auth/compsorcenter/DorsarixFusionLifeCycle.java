/*
 * getInstance and both verify-token flag methods are native and come from the library loaded when
 * the class initializes. DorsarixFusionCheckUtil.verifyToken sets the flag true before its request
 * and false once the request returns.
 */
package com.dorsarix.fusion.auth.compsorcenter;

import com.mobile.auth.gatewayauth.annotations.AuthNumber;

import nativeloader.NativeLibLoader;

@AuthNumber
public class DorsarixFusionLifeCycle {

    private volatile boolean isVerifyToken= false;

    private static volatile DorsarixFusionLifeCycle mInstance;

    static {
        NativeLibLoader.loadLibrary("pns-1.1.2-OnlineRelease_alijtca_plus");
    }
    public native static DorsarixFusionLifeCycle getInstance();

    public native boolean isVerifyToken();

    public native void setVerifyToken(boolean verifyToken);
}
