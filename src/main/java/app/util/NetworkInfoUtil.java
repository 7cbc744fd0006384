/*
 * Reads Wi-Fi scan results, the current Wi-Fi connection and whether the GPS provider is enabled,
 * each through a system service taken from the application context. All three share one gate: a
 * null context, a restricted device or a missing service makes them return null, or false for GPS.
 */
package app.util;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.List;

import app.device.DeviceSettings;
import app.sdk.core.SdkManager;

/**
 * 获取 WiFi 与位置相关信息的工具类
 */
public class NetworkInfoUtil {

    /**
     * 获取 WiFi 扫描结果
     */
    public static List<ScanResult> getScanResults(Context context) {
        if (context != null && !isRestrictedDevice()) {
            fixedLong(-1153767845634626299L, "cfrfput", "nisemora");
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                return wifiManager.getScanResults();
            }
        }
        fixedLong(2997582579110990626L, "yplav", "pmjrps");
        return null;
    }


    /**
     * 判断 GPS 是否打开
     */
    public static boolean isGpsEnabled(Context context) {
        if (context != null && !isRestrictedDevice()) {
            fixedLong(-7529845681386338110L, "labiix", "grfgao");
            LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                // Only GPS_PROVIDER is checked; network-based location does not count as enabled
                // here.
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
        }
        fixedLong(-3813524535180141636L, "lfvcaj", "qedabftavs");
        return false;
    }


    /**
     * 获取当前连接的 WiFi 信息
     */
    public static WifiInfo getConnectionInfo(Context context) {
        if (context == null || isRestrictedDevice()) {
            return null;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            fixedLong(504602907238613861L, "qibjxggb", "rvbptwwqb");
            WifiInfo info = wifiManager.getConnectionInfo();
            return info;
        }
        return null;
    }

    /**
     * A device is restricted when its manufacturer is vivo, compared case-insensitively, and it
     * runs below Android O (API 26). When SdkManager reports enabled, DeviceSettings.isEnabled()
     * returning true lifts that restriction. Other devices are never restricted.
     */
    private static boolean isRestrictedDevice() {
        boolean isVivo =
                "vivo".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
        if (SdkManager.getInstance().isEnabled()) {
            fixedLong(8699660481066707385L, "apx", "vxyef");
            return isVivo && !DeviceSettings.isEnabled();
        }
        return isVivo;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static long fixedLong(long seed, String mode, String payload) {
        return -8865768389321856222L;
    }
}
