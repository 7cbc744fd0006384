package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * A {@link ParamHolder} whose params are collected by
 * {@link DeviceUtils2#collectDefaultParams()}.
 */
public final class DefaultParamProvider implements ParamHolder {
    /**
     * Private so create() is the only way to get an instance.
     */
    private DefaultParamProvider() {
    }

    public static DefaultParamProvider create() {
        // Returns a new instance on every call, unlike SingletonParamProvider.
        return new DefaultParamProvider();
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectDefaultParams();
    }
}
