/*
 * Adapts a WifiManager to InvokeHandler: invoke() returns the connection info from
 * getConnectionInfo(), fetched anew on each call.
 */
package cn.zenbedex.android.device2.info;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class WifiInfoHandler implements InvokeHandler {

    public final WifiManager wifiManager;

    public WifiInfoHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return getWifiInfo();
    }

    /**
     * Public, so callers can get the typed WifiInfo without the Object cast that invoke() needs.
     */
    public WifiInfo getWifiInfo() {
        return wifiManager.getConnectionInfo();
    }
}
