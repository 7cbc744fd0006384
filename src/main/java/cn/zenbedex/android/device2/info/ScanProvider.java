/*
 * A single shared instance turns DeviceUtils2.scan() into a ParamHolder; get() returns that call's
 * result directly.
 */
package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ScanProvider implements ParamHolder {

    /**
     * Built at class load, so getInstance() never yields null.
     */
    private static ScanProvider INSTANCE = new ScanProvider();

    public static ScanProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceUtils2.scan();
    }
}
