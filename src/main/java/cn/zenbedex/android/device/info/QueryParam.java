/*
 * Holds a Context supplied through create and answers each get by calling DeviceUtils2.query on
 * it, so the value is recomputed per call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class QueryParam implements ParamHolder {

    private Context context;


    private QueryParam(Context context) {
        this.context = context;
    }


    public static QueryParam create(Context context) {
        return new QueryParam(context);
    }


    @Override
    public Object get() {
        return DeviceUtils2.query(context);
    }

}
