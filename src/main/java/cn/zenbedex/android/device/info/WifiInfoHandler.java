/*
 * Defers a connection-info lookup: invoke returns the WifiInfo from getConnectionInfo on the
 * manager given at construction, queried afresh on each call.
 */
package cn.zenbedex.android.device.info;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class WifiInfoHandler implements InvokeHandler {

    public final WifiManager manager;


    public WifiInfoHandler(WifiManager manager) {
        this.manager = manager;
    }


    @Override
    public Object invoke() {
        return getWifiInfo();
    }


    public WifiInfo getWifiInfo() {
        return manager.getConnectionInfo();
    }


}
