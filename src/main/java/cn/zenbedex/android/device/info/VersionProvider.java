/*
 * Holds a Context so DeviceUtils2.getVersion can be called later through the ParamHolder
 * interface.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class VersionProvider implements ParamHolder {

    private final Context context;

    private VersionProvider(Context context) {
        this.context = context;
    }

    public static VersionProvider create(Context context) {
        return new VersionProvider(context);
    }

    @Override
    public Object get() {
        // Looked up on each call, and unlike the interface method, declares no checked exception.
        return DeviceUtils2.getVersion(context);
    }
}
