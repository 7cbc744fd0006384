/*
 * Holds a Context until get() is called, then passes it to DeviceUtils2.collectThird and returns
 * that result; each call recomputes.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ConnectivityInfoProvider implements ParamHolder {
    private final Context context;

    private ConnectivityInfoProvider(Context context) {
        this.context = context;
    }

    /**
     * The private constructor leaves this factory as the sole entry point.
     */
    public static ConnectivityInfoProvider create(Context context) {
        return new ConnectivityInfoProvider(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectThird(context);
    }
}
