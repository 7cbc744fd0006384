/*
 * Wraps one Context and, on each get(), returns DeviceUtils2.collectContext for it; the private
 * constructor leaves the static of factory as the only entry point.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ContextParamHolder implements ParamHolder {

    private Context context;

    private ContextParamHolder(Context context) {
        this.context = context;
    }

    public static ContextParamHolder of(Context context) {
        return new ContextParamHolder(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectContext(context);
    }
}
