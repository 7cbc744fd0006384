/*
 * get() hands the stored Context to DeviceUtils2.collect and returns its result; nothing is
 * cached, so each call recomputes.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceProfileHolder implements ParamHolder {
    private Context context;

    private DeviceProfileHolder(Context context) {
        this.context = context;
    }

    /**
     * The constructor is private, so this is the only way to create one.
     */
    public static DeviceProfileHolder create(Context context) {
        return new DeviceProfileHolder(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collect(context);
    }
}
