/*
 * Exposes one shared ParamHolder, built when the class loads, whose get calls DeviceUtils2.getInfo
 * again on each request, so nothing is cached here.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceInfoSingleton implements ParamHolder {

    private static DeviceInfoSingleton instance = new DeviceInfoSingleton();


    public static DeviceInfoSingleton getInstance() {
        return instance;
    }


    @Override
    public Object get() {
        return DeviceUtils2.getInfo();
    }


}
