package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceUtils2Holder implements ParamHolder {
    private Context context;

    private DeviceUtils2Holder(Context context) {
        this.context = context;
    }

    public static DeviceUtils2Holder create(Context context) {
        return new DeviceUtils2Holder(context);
    }

    @Override
    public Object get() {
        // Nothing is cached: collection runs again on every get() call, so each call reads fresh
        // values.
        return DeviceUtils2.collect(context);
    }
}
