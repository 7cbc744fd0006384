package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceUtils2ThirdHolder implements ParamHolder {
    private final Context context;

    private DeviceUtils2ThirdHolder(Context context) {
        this.context = context;
    }

    public static DeviceUtils2ThirdHolder create(Context context) {
        return new DeviceUtils2ThirdHolder(context);
    }

    @Override
    public Object get() {
        // Delegates to collectThird with the context captured at creation, recomputing the value
        // on each get().
        return DeviceUtils2.collectThird(context);
    }
}
