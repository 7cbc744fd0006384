package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class FlagProvider implements ParamHolder {

    private final Context context;

    private FlagProvider(Context context) {
        this.context = context;
    }

    public static FlagProvider create(Context context) {
        return new FlagProvider(context);
    }

    @Override
    public Object get() throws Throwable {
        // Goes through check() so that ParamHolder callers and direct callers get the same value.
        return check();
    }

    public Boolean check() {
        return DeviceUtils2.isAdbEnabled(context);
    }
}
