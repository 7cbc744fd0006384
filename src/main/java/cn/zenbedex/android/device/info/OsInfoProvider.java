/*
 * Holds a Context so the OS details from DeviceUtils2.getOsInfo can be fetched later as a
 * ParamHolder value, queried anew on each get() call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class OsInfoProvider implements ParamHolder {
    /**
     * Passed unchanged on every get(); the lookup happens at call time, not at creation.
     */
    private Context context;

    private OsInfoProvider(Context context) {
        this.context = context;
    }

    public static OsInfoProvider create(Context context) {
        return new OsInfoProvider(context);
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.getOsInfo(context);
    }
}
