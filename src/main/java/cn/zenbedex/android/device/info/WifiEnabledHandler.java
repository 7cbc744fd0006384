/*
 * InvokeHandler that reports whether Wi-Fi is enabled by asking the supplied WifiManager on each
 * invoke(); no value is cached.
 */
package cn.zenbedex.android.device.info;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class WifiEnabledHandler implements InvokeHandler {

    public final WifiManager wifiManager;

    public WifiEnabledHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return isWifiEnabled();
    }

    /**
     * Autoboxes the primitive result so invoke() can return it as an Object.
     */
    public Boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }
}
