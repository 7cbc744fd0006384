/*
 * invoke() returns only WifiManager's enabled flag as a Boolean, read anew on every call.
 */
package cn.zenbedex.android.device.info;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * wifi状态
 */
public class WifiStateHandler implements InvokeHandler {

    /**
     * Set once by the constructor and readable by callers.
     */
    public final WifiManager wifiManager;

    public WifiStateHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return isWifiEnabled();
    }

    public Boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }
}
