/*
 * Wraps DeviceUtils2.getNetworkInfo as a ParamHolder. The create method captures a Context, a
 * ConnectivityManager and a WifiManager, and each get call passes that same trio through. No
 * result is stored here, so each call repeats the query.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * 对{@link DeviceUtils2#getNetworkInfo(android.content.Context,
 * android.net.ConnectivityManager, android.net.wifi.WifiManager)}
 * 方法调用的包装
 */
public final class NetworkWifiInfoProvider implements ParamHolder {

    /**
     * Set once by the constructor; nothing in this class reassigns them.
     */
    private Context context;
    private ConnectivityManager connectivityManager;
    private WifiManager wifiManager;

    private NetworkWifiInfoProvider(Context context,
                                ConnectivityManager connectivityManager, WifiManager wifiManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
    }


    /**
     * The private constructor makes this factory the only way to build an instance. The arguments
     * are stored as given, without checks.
     */
    public static NetworkWifiInfoProvider create(Context context,
                                             ConnectivityManager connectivityManager, WifiManager wifiManager) {
        return new NetworkWifiInfoProvider(context, connectivityManager, wifiManager);
    }

    /**
     * 获取参数
     *
     * @return 参数的值
     */
    @Override
    public Object get() {
        return DeviceUtils2.getNetworkInfo(context, connectivityManager, wifiManager);
    }
}
