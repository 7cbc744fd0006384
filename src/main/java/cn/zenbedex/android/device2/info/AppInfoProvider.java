package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * Holds one Context and passes it to DeviceUtils2 on every get(). No result is kept between calls.
 */
public final class AppInfoProvider implements ParamHolder {
    private Context context;
    private AppInfoProvider(Context context) {
        this.context = context;
    }

    public static AppInfoProvider create(Context context) {
        return new AppInfoProvider(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.getContextInfo(this.context);
    }
}
