package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class AppInfoProvider implements ParamHolder {

    private final Context appContext;

    private AppInfoProvider(Context context) {
        this.appContext = context;
    }

    /**
     * Builds a fresh provider per call, unlike the holders, which share one instance.
     */
    public static AppInfoProvider create(Context context) {
        return new AppInfoProvider(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectAppValue(appContext);
    }

}
