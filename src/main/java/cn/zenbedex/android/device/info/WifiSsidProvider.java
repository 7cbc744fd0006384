package cn.zenbedex.android.device.info;

import android.net.wifi.WifiInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class WifiSsidProvider implements InvokeHandler {

    public final WifiInfo wifiInfo;

    public WifiSsidProvider(WifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    @Override
    public Object invoke() {
        return ssid();
    }

    /**
     * Reads from the WifiInfo given at construction, so later Wi-Fi changes are not seen.
     */
    public String ssid() {
        return wifiInfo.getSSID();
    }

}
