package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * A {@link ParamHolder} whose params are collected through a
 * {@link WifiManager}.
 */
public final class WifiParamProvider implements ParamHolder {
    private final WifiManager wifiManager;
    private final Context context;

    private WifiParamProvider(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    /**
     * Creates a new {@link WifiParamProvider} instance.
     *
     * @param context     android {@link Context}
     * @param wifiManager used to get access to the {@link WifiManager} APIs.
     */
    public static WifiParamProvider create(Context context, WifiManager wifiManager) {
        return new WifiParamProvider(context, wifiManager);
    }

    @Override
    public Object get() throws Throwable {
        // getParams declares Throwable, but resolve declares no checked exception; callers wanting
        // the String type can call resolve directly.
        return resolve();
    }

    public String resolve() {
        // Both fields are passed as given; null is not checked here.
        return DeviceUtils2.collectWifiParams(context, wifiManager);
    }
}
