/*
 * Exposes DeviceUtils2.read() as a ParamHolder through one shared instance; this class keeps no
 * result of its own.
 */
package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import cn.zenbedex.android.core.core.param.ParamHolder;

public final class CachedInfoProvider implements ParamHolder {

    /**
     * Created at class load, so getInstance() never returns null.
     */
    private static CachedInfoProvider INSTANCE = new CachedInfoProvider();

    public static CachedInfoProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.read();
    }
}
