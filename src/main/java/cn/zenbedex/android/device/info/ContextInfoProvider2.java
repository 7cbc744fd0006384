package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ContextInfoProvider2 implements ParamHolder {

    private ContextInfoProvider2(Context context) {
        this.context = context;
    }

    private final Context context;

    /**
     * Keeps the Context for its lifetime; each getValue call passes it unchanged to DeviceUtils2.
     */
    public static ContextInfoProvider2 create(Context context) {
        return new ContextInfoProvider2(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.getContextInfo(context);
    }

}
