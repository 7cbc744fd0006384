package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceUtilsHolder2 implements ParamHolder {

    private static DeviceUtilsHolder2 INSTANCE = new DeviceUtilsHolder2();

    public static DeviceUtilsHolder2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.collectSystemValue();
    }

}
