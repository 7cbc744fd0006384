package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * A {@link ParamHolder} whose params are collected without arguments by
 * {@link DeviceUtils2#collectNoArgParams()}.
 */
public final class NoArgParamProvider implements ParamHolder {
    /**
     * Private so instances come only from create().
     */
    private NoArgParamProvider() {
    }

    /**
     * Creates a new {@link NoArgParamProvider} instance.
     */
    public static NoArgParamProvider create() {
        return new NoArgParamProvider();
    }

    @Override
    public Object get() {
        // Results are not cached; every call collects again.
        return DeviceUtils2.collectNoArgParams();
    }
}
