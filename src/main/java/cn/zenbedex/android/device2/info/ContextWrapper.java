package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * This class does not extend Android's ContextWrapper. It only forwards its Context to
 * DeviceUtils2 on each get().
 */
public final class ContextWrapper implements ParamHolder {
    private Context context;
    private ContextWrapper(Context context) {
        this.context = context;
    }

    public static ContextWrapper create(Context context) {
        return new ContextWrapper(context);
    }
    
    @Override
    public Object get() {
        return DeviceUtils2.getWrapperInfo(this.context);
    }
}
