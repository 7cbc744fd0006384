package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public final class ContextDeviceInfoProvider implements InvokeHandler {
    private final Context context;

    private ContextDeviceInfoProvider(final Context context) {
        this.context = context;
    }

    /**
     * Sole way to build one, since the constructor is private.
     */
    public static ContextDeviceInfoProvider create(final Context context) {
        return new ContextDeviceInfoProvider(context);
    }

    @Override
    public Object invoke() {
        return DeviceUtils2.getDeviceInfo(context);
    }
}
