package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import cn.zenbedex.android.core.core.param.ParamHolder;

public final class InstanceHolder implements ParamHolder {

    private static InstanceHolder instance = new InstanceHolder();

    /**
     * Both accessors return the same eagerly created instance. getInstance only forwards to
     * obtain.
     */
    public static InstanceHolder getInstance() {
        return obtain();
    }

    public static InstanceHolder obtain() {
        return instance;
    }
    
    @Override
    public Object get() {
        return DeviceUtils2.getInstanceInfo();
    }
}
