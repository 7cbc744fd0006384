/*
 * Adapts a Context to ParamHolder: nothing is computed at creation, and every get() call reruns
 * DeviceUtils2.collectAlt with that Context.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class AppSettingsInfoProvider implements ParamHolder {
    private final Context context;

    private AppSettingsInfoProvider(Context context) {
        this.context = context;
    }

    /**
     * The constructor is private, so this factory is the only way to build an instance.
     */
    public static AppSettingsInfoProvider create(final Context context) {
        return new AppSettingsInfoProvider(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectAlt(context);
    }
}
