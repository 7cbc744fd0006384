/*
 * Binds a Context to DeviceUtils2.collect() behind the ParamHolder interface. Callers build it
 * with create() and read it later through get().
 */
package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceInfoProvider implements ParamHolder {

    private final Context context;

    private DeviceInfoProvider(Context context) {
        this.context = context;
    }

    public static DeviceInfoProvider create(Context context) {
        return new DeviceInfoProvider(context);
    }

    @Override
    public Object get() {
        // Runs on every get(); this class stores nothing between calls.
        return DeviceUtils2.collect(context);
    }
}
