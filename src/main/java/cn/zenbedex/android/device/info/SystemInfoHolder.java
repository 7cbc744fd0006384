package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class SystemInfoHolder implements ParamHolder {

    private static SystemInfoHolder INSTANCE = new SystemInfoHolder();

    public static SystemInfoHolder getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.collectSystemValue();
    }

}
