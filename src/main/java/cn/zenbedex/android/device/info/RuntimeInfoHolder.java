package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class RuntimeInfoHolder implements ParamHolder {

    /**
     * Single eager instance; getValue declares Throwable, so collector failures reach the caller.
     */
    private static RuntimeInfoHolder INSTANCE = new RuntimeInfoHolder();

    public static RuntimeInfoHolder getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.collectRuntimeValue();
    }

}
