/*
 * Supplies device details as a ParamHolder value: each get() call delegates to
 * DeviceUtils2.getDeviceInfo and keeps no state.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class BaseInfoProvider implements ParamHolder {

    private BaseInfoProvider() {
    }

    public static BaseInfoProvider create() {
        return new BaseInfoProvider();
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.getDeviceInfo();
    }
}
