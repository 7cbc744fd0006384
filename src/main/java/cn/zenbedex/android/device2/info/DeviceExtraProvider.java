/*
 * Holds a Context fixed at creation and hands it to DeviceUtils2.extra() on each get(), so that
 * call can serve as a ParamHolder value source.
 */
package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceExtraProvider implements ParamHolder {

    /**
     * Final, so one provider always queries the same Context.
     */
    private final Context context;

    private DeviceExtraProvider(Context context) {
        this.context = context;
    }

    public static DeviceExtraProvider create(Context context) {
        return new DeviceExtraProvider(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.extra(context);
    }
}
