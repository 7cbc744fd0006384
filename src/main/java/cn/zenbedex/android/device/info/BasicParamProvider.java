package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * A {@link ParamHolder} whose params are collected by
 * {@link DeviceUtils2#collectBasicParams()}.
 */
public final class BasicParamProvider implements ParamHolder {
    /**
     * Private so instances come only from create(); the class holds no state.
     */
    private BasicParamProvider() {
    }

    /**
     * Creates a new {@link BasicParamProvider} instance.
     */
    public static BasicParamProvider create() {
        return new BasicParamProvider();
    }

    @Override
    public Object get() {
        // Collects again on every call; nothing is cached here.
        return DeviceUtils2.collectBasicParams();
    }
}
