package app.device3;

import android.content.Context;

import adsdk.AdDeviceIds;

/**
 * 设备信息提供者
 */
public class DeviceIdProvider {

    /**
     * 获取设备ID - 委托给AdDeviceIds
     */
    public static String getDeviceId(Context context) {
        // The context argument is not used; AdDeviceIds supplies the ID by itself.
        return AdDeviceIds.getDeviceId();
    }

    /**
     * 获取IMEI - 委托给AdDeviceIds，失败时返回固定值
     */
    public static String getImei(Context context) {
        try {
            return AdDeviceIds.getImei(context);
        } catch (Exception e) {
            // Any exception is logged and swallowed, and callers then get the constant below.
            e.printStackTrace();
        }
        return "123456789012345";
    }
}
