package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceUtilsHolder implements ParamHolder {

    /**
     * One shared instance is created at class load, and getInstance always returns it.
     */
    private static DeviceUtilsHolder INSTANCE = new DeviceUtilsHolder();

    public static DeviceUtilsHolder getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectDeviceValue();
    }

}
