/*
 * Shared, stateless holder; get() passes DeviceUtils2.collectSimple's result, or its failure,
 * straight through.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class SimpleInfoHolder implements ParamHolder {
    /**
     * Created when the class loads; instance() always returns this same object.
     */
    private static SimpleInfoHolder INSTANCE = new SimpleInfoHolder();

    public static SimpleInfoHolder instance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.collectSimple();
    }
}
