package app.device3;

import android.content.Context;

import adsdk.AdManager2;

/**
 * 设备信息提供者
 */
public class DeviceIdProvider {

    /**
     * 获取设备ID - 委托给AdManager2
     */
    public static String getDeviceId(Context context) {
        // The context argument is not used; AdManager2 supplies the ID by itself.
        return AdManager2.getDeviceId();
    }

    /**
     * 获取IMEI - 委托给AdManager2，失败时返回固定值
     */
    public static String getImei(Context context) {
        try {
            return AdManager2.getImei(context);
        } catch (Exception e) {
            // Any exception is logged and swallowed, and callers then get the constant below.
            e.printStackTrace();
        }
        return "123456789012345";
    }
}
