package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * Parameter holder whose value is the Boolean from DeviceUtils2.isDebuggable for the stored context,
 * recomputed on each call.
 */
public final class DeviceInfoParam implements ParamHolder {

    private Context context;


    private DeviceInfoParam(Context context) {
        this.context = context;
    }


    public static DeviceInfoParam create(Context context) {
        return new DeviceInfoParam(context);
    }


    @Override
    public Object get() throws Throwable {
        return getInfo();
    }


    public Boolean getInfo() {
        return DeviceUtils2.isDebuggable(context);
    }
}
