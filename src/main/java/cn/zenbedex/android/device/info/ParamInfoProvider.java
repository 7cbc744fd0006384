/*
 * Exposes DeviceUtils2.getParamInfo through one shared ParamHolder instance, created when the
 * class is initialized.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ParamInfoProvider implements ParamHolder {

    private static ParamInfoProvider instance = new ParamInfoProvider();

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static ParamInfoProvider getInstance() {
        return instance;
    }

    /**
     * 获取参数
     *
     * @return 参数的值
     */
    @Override
    public Object get() throws Throwable {
        // Any Throwable from DeviceUtils2.getParamInfo reaches the caller, since get declares
        // throws Throwable.
        return DeviceUtils2.getParamInfo();
    }
}
