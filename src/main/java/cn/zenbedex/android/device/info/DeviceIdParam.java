package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * Each getParam call runs the collector again with the stored context; no result is cached.
 */
public final class DeviceIdParam implements ParamHolder {

    private final Context context;

    private DeviceIdParam(Context paramContext) {
        this.context = paramContext;
    }

    @Override
    public final Object get() {
        return DeviceUtils2.getDeviceId(this.context);
    }

    public static DeviceIdParam create(Context paramContext) {
        return new DeviceIdParam(paramContext);
    }
}
