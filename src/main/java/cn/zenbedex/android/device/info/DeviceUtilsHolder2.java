package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.ParamHolder.ParamHolder;

public final class DeviceUtilsHolder2 implements ParamHolder {

    private static DeviceUtilsHolder2 INSTANCE = new DeviceUtilsHolder2();

    public static DeviceUtilsHolder2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object getValue() throws Throwable {
        return DeviceUtils2.collectSystemValue();
    }

}
