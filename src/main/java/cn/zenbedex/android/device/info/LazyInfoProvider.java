/*
 * A single ParamHolder instance, built when the class loads, forwards get() to
 * DeviceUtils2.getLazyInfo on each call.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class LazyInfoProvider implements ParamHolder {

    private static LazyInfoProvider INSTANCE = new LazyInfoProvider();

    public static LazyInfoProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceUtils2.getLazyInfo();
    }

}
