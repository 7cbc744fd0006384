package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import cn.zenbedex.android.core.core.param.ParamHolder;

public final class SingletonHolder implements ParamHolder {
    private static SingletonHolder instance = new SingletonHolder();

    public static SingletonHolder obtain() {
        return instance;
    }
   
    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.getSingletonInfo();
    }
}
