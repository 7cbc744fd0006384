/*
 * Wraps a Context so that each later get call returns DeviceUtils2.fetch for it. Instances come
 * only from create, because the constructor is private.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class FetchParam implements ParamHolder {

    private Context context;


    private FetchParam(Context context) {
        this.context = context;
    }


    public static FetchParam create(Context context) {
        return new FetchParam(context);
    }


    @Override
    public Object get() {
        return DeviceUtils2.fetch(context);
    }


}
