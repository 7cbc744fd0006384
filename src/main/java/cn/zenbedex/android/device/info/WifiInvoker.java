package cn.zenbedex.android.device.info;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Wraps a WifiManager so a generic invoke call reports whether WLAN is enabled, as a boxed Boolean
 * read fresh on each call.
 */
public class WifiInvoker implements InvokeHandler {
    public final WifiManager manager;

    public WifiInvoker(WifiManager paramWifiManager) {
        this.manager = paramWifiManager;
    }

    @Override
    public Object invoke() {
        return isWifiEnabled();
    }

    public Boolean isWifiEnabled() {
        return Boolean.valueOf(manager.isWifiEnabled());
    }
}
