/*
 * Exposes the device identifier as a ParamHolder value, recomputed on every get() call by
 * DeviceUtils2.getDeviceId, which also starts a background write each time.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceIdParam implements ParamHolder {

    private final Context context;

    private DeviceIdParam(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        // Each call redoes the full lookup and resets the shared diagnostic flags in DeviceUtils2.
        return DeviceUtils2.getDeviceId(this.context);
    }

    public static DeviceIdParam create(Context context) {
        return new DeviceIdParam(context);
    }
}
