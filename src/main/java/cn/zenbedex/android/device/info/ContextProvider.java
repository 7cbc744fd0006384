package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ContextProvider implements ParamHolder {

    private final Context appContext;

    /**
     * Private constructor, so create is the only way to get an instance.
     */
    private ContextProvider(Context context) {
        this.appContext = context;
    }

    /**
     * Returns a new provider on every call and keeps the given context as is.
     */
    public static ContextProvider create(Context context) {
        return new ContextProvider(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectContextValue(appContext);
    }

}
