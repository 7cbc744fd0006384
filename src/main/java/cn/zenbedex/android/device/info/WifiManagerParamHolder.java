/*
 * Pairs a Context with a WifiManager and, on each get(), returns DeviceUtils2.collectWifiInfo for
 * them; of is the only way to build one.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class WifiManagerParamHolder implements ParamHolder {

    private final WifiManager wifiManager;

    private final Context context;

    private WifiManagerParamHolder(final Context context, final WifiManager manager) {
        this.wifiManager = manager;
        this.context = context;
    }

    /**
     * Takes context first, then manager, matching the order passed on to collectWifiInfo.
     */
    public static WifiManagerParamHolder of(final Context ctx, final WifiManager manager) {
        return new WifiManagerParamHolder(ctx, manager);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectWifiInfo(context, wifiManager);
    }

}
