/*
 * Shares one instance, built at class load, that answers get() with DeviceUtils2.dump().
 * getInstance() returns it typed as the ParamHolder interface, not as this class.
 */
package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceCacheProvider implements ParamHolder {

    private static DeviceCacheProvider INSTANCE = new DeviceCacheProvider();

    public static ParamHolder getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DeviceUtils2.dump();
    }
}
