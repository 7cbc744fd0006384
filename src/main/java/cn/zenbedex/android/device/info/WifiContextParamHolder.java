/*
 * Holds a Context and a WifiManager so each get() hands both to DeviceUtils2.collect; instances
 * come only from the static of factory.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class WifiContextParamHolder implements ParamHolder {

    private final Context context;

    private final WifiManager wifiManager;

    private WifiContextParamHolder(final Context context, final WifiManager manager) {
        this.context = context;
        this.wifiManager = manager;
    }

    public static WifiContextParamHolder of(Context ctx, WifiManager manager) {
        return new WifiContextParamHolder(ctx, manager);
    }

    @Override
    public Object get() {
        // Both fields are final, so the pair passed to collect is fixed for the instance's
        // lifetime.
        return DeviceUtils2.collect(context, wifiManager);
    }


}
