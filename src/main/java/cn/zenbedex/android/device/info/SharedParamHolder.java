/*
 * Exposes one eagerly created shared instance through instance(); its get() returns
 * DeviceUtils2.collectAll() fresh on each call.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class SharedParamHolder implements ParamHolder {

    private static SharedParamHolder INSTANCE = new SharedParamHolder();

    public static SharedParamHolder instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectAll();
    }
}
