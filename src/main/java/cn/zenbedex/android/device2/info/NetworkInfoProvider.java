package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * Supplies network details through get(). The three system services are kept exactly as passed,
 * and every get() call hands them to DeviceUtils2, so nothing is cached here.
 */
public final class NetworkInfoProvider implements ParamHolder {
    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private final TelephonyManager telephonyManager;
    private NetworkInfoProvider(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        this.context = context;
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
    }
 
    /**
     * The constructor is private, so this is the only way in. No argument is checked for null at
     * this point.
     */
    public static NetworkInfoProvider create(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        return new NetworkInfoProvider(context, wifiManager, connectivityManager, telephonyManager);
    }
 
    @Override
    public Object get() {
        return DeviceUtils2.getNetworkInfo(context, wifiManager, connectivityManager, telephonyManager);
    }
}
