/*
 * Holds a Context and a ConnectivityManager so each get() call can hand both to
 * DeviceUtils2.collect, recomputing the result every time.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.ConnectivityManager;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ConnectivityContextParamHolder implements ParamHolder {

    private final Context context;

    private final ConnectivityManager connectivityManager;

    private ConnectivityContextParamHolder(final Context context, final ConnectivityManager manager) {
        this.context = context;
        this.connectivityManager = manager;
    }

    /**
     * Only way to build one, as the constructor is private; no null check happens here.
     */
    public static ConnectivityContextParamHolder of(final Context ctx, final ConnectivityManager manager) {
        return new ConnectivityContextParamHolder(ctx, manager);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collect(context, connectivityManager);
    }


}
