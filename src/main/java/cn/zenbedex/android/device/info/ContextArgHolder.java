/*
 * Wraps one Context and, on each get(), passes it to DeviceUtils2.collectDevice; instances come
 * only from the static of factory.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ContextArgHolder implements ParamHolder {

    private Context context;

    private ContextArgHolder(Context context) {
        this.context = context;
    }

    public static ContextArgHolder of(Context context) {
        return new ContextArgHolder(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectDevice(context);
    }
}
