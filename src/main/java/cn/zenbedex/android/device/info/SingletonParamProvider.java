/*
 * Hands out one shared ParamHolder, created when the class loads, whose get delegates to
 * DeviceUtils2.collectSingletonParams.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * A {@link ParamHolder} shared as a single instance.
 */
public final class SingletonParamProvider implements ParamHolder {

    private static SingletonParamProvider instance = new SingletonParamProvider();

    /**
     * Returns the shared instance instead of allocating, so repeated calls yield the same object.
     */
    public static SingletonParamProvider create() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectSingletonParams();
    }
}
