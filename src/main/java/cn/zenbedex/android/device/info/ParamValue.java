/*
 * Binds a Context through create and, on each get, returns DeviceUtils2.read for that context. The
 * final field keeps the bound context fixed for the holder's lifetime.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ParamValue implements ParamHolder {

    private final Context context;


    private ParamValue(Context context) {
        this.context = context;
    }


    public static ParamValue create(Context context) {
        return new ParamValue(context);
    }


    @Override
    public Object get() {
        return DeviceUtils2.read(context);
    }


}
