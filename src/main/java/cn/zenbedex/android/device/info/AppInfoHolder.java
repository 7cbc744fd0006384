/*
 * Adapts a held Context to ParamHolder, so callers can fetch context-based info through the shared
 * get() method.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class AppInfoHolder implements ParamHolder {

    private AppInfoHolder(Context context) {
        this.context = context;
    }

    private final Context context;

    public static AppInfoHolder create(Context context) {
        return new AppInfoHolder(context);
    }

    @Override
    public Object get() {
        // Each call asks DeviceUtils2 again; no result is cached here.
        return DeviceUtils2.getContextInfo(context);
    }

}
