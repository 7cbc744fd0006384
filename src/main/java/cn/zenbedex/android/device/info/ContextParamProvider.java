package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * A {@link ParamHolder} whose params are collected from a {@link Context}
 * by {@link DeviceUtils2#collectContextParams(Context)}.
 */
public final class ContextParamProvider implements ParamHolder {
    /**
     * Kept for the provider's lifetime and passed unchecked to collectContextParams on every
     * getParams call.
     */
    private final Context context;

    private ContextParamProvider(Context context) {
        this.context = context;
    }

    /**
     * Creates a new {@link ContextParamProvider} instance.
     *
     * @param context android {@link Context}
     */
    public static ContextParamProvider create(Context context) {
        // Each call builds a new provider; the context is not checked here.
        return new ContextParamProvider(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectContextParams(context);
    }
}
