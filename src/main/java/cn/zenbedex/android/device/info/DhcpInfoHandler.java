/*
 * Adapts WifiManager.getDhcpInfo to InvokeHandler, so invoke() returns the DhcpInfo as an Object.
 */
package cn.zenbedex.android.device.info;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * dhcpInfo handler.
 */
public class DhcpInfoHandler implements InvokeHandler {

    public final WifiManager wifiManager;

    public DhcpInfoHandler(final WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return dhcpInfo();
    }

    /**
     * Public typed variant for callers that want DhcpInfo without casting invoke()'s result.
     */
    public DhcpInfo dhcpInfo() {
        return wifiManager.getDhcpInfo();
    }
}
