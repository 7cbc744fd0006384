/*
 * Wraps a Context so that later ParamHolder.get() calls pass it to DeviceUtils2.gather().
 * Instances come only from create(), because the constructor is private.
 */
package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ContextInfoProvider implements ParamHolder {

    private Context context;

    private ContextInfoProvider(Context context) {
        this.context = context;
    }

    public static ContextInfoProvider create(Context context) {
        return new ContextInfoProvider(context);
    }


    @Override
    public Object get() {
        // Uses the context held since create(); nothing is gathered until this call.
        return DeviceUtils2.gather(context);
    }
}
