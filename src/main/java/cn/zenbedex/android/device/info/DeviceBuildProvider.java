/*
 * Exposes DeviceUtils2.getDeviceInfo as a ParamHolder through one shared instance, created when
 * the class is initialized.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * 对{@link DeviceUtils2#getDeviceInfo()}方法调用的包装
 */
public final class DeviceBuildProvider implements ParamHolder {

    private static DeviceBuildProvider instance = new DeviceBuildProvider();

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static DeviceBuildProvider getInstance() {
        return instance;
    }

    /**
     * 获取参数
     *
     * @return 参数的值
     */
    @Override
    public Object get() {
        // Nothing is cached here, so each call queries DeviceUtils2 again.
        return DeviceUtils2.getDeviceInfo();
    }
}
