package cn.zenbedex.android.device.util;

import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs the system calls of the collection, each under the name of the API it reads. A call that
 * throws (a missing permission, a service the device lacks) gives null, and that API is not
 * called again in this process.
 */
public class ApiInvoker {

    public static final String[] PACKAGE_KEYS = {"getPackageInfo", "getPackageInfo/signatures"};
    public static final String[] CONNECTIVITY_KEYS = {"getActiveNetworkInfo"};
    public static final String[] WIFI_KEYS = {"getConnectionInfo", "getDhcpInfo", "isWifiEnabled"};

    private static final Map<String, Boolean> FAILED = new ConcurrentHashMap<>();

    public static Object invoke(String key, InvokeHandler handler) {
        if (key != null && FAILED.containsKey(key)) {
            return null;
        }
        try {
            return handler.invoke();
        } catch (Throwable t) {
            if (key != null) {
                FAILED.put(key, Boolean.TRUE);
            }
            return null;
        }
    }

    public static Object invokePackage(String key, InvokeHandler handler) {
        return invoke(key, handler);
    }

    public static Object invokeConnectivity(String key, InvokeHandler handler) {
        return invoke(key, handler);
    }

    public static Object invokeWifi(String key, InvokeHandler handler) {
        return invoke(key, handler);
    }
}
