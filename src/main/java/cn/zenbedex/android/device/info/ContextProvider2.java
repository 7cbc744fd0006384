package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ContextProvider2 implements ParamHolder {

    private final Context appContext;

    private ContextProvider2(Context context) {
        this.appContext = context;
    }

    /**
     * Builds a fresh provider per call, unlike the holders, which share one instance.
     */
    public static ContextProvider2 create(Context context) {
        return new ContextProvider2(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectAppValue(appContext);
    }

}
