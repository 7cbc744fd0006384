package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceUtils2AltHolder implements ParamHolder {
    private final Context context;

    private DeviceUtils2AltHolder(Context context) {
        this.context = context;
    }

    public static DeviceUtils2AltHolder create(final Context context) {
        return new DeviceUtils2AltHolder(context);
    }

    @Override
    public Object get() {
        // Delegates to collectAlt with the context captured once at creation and reused on every
        // get() call.
        return DeviceUtils2.collectAlt(context);
    }
}
