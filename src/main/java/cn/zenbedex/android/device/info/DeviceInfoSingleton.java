package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.param.ParamHolder;

/**
 * Eagerly created shared instance with no state; each value comes from the no-argument
 * DeviceUtils2.getInfo.
 */
public final class DeviceInfoSingleton implements ParamHolder {

    private static DeviceInfoSingleton instance = new DeviceInfoSingleton();


    public static DeviceInfoSingleton getInstance() {
        return instance;
    }


    @Override
    public Object getValue() {
        return DeviceUtils2.getInfo();
    }


}
