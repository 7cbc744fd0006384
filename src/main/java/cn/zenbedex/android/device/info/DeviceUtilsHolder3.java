package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceUtilsHolder3 implements ParamHolder {

    /**
     * Single eager instance; getValue declares Throwable, so collector failures reach the caller.
     */
    private static DeviceUtilsHolder3 INSTANCE = new DeviceUtilsHolder3();

    public static DeviceUtilsHolder3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.collectRuntimeValue();
    }

}
