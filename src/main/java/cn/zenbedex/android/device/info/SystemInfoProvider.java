/*
 * Exposes DeviceUtils2.getSystemInfo as a ParamHolder through one shared instance, created when
 * the class is initialized.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * 对{@link DeviceUtils2#getSystemInfo()} 方法调用的包装
 */
public final class SystemInfoProvider  implements ParamHolder{



    private static SystemInfoProvider instance = new SystemInfoProvider();

    public static SystemInfoProvider getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        // Queried again on each call.
        return DeviceUtils2.getSystemInfo();
    }
}
