/*
 * A single eagerly built instance exposes DeviceUtils2.getDeviceInfo through ParamHolder and holds
 * no state of its own.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceBuildProvider implements ParamHolder {

    private static DeviceBuildProvider INSTANCE = new DeviceBuildProvider();

    public static DeviceBuildProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        // Each call delegates again rather than reusing an earlier result.
        return DeviceUtils2.getDeviceInfo();
    }
}
