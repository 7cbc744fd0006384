package cn.zenbedex.android.device.info;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class DhcpInfoProvider implements InvokeHandler {
    public final WifiManager wifiManager;

    public DhcpInfoProvider(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return dhcpInfo();
    }

    /**
     * Queried again on each call, so every invoke reflects the current DHCP state.
     */
    public DhcpInfo dhcpInfo() {
        return wifiManager.getDhcpInfo();
    }
}
