package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public final class ContextDeviceProvider implements InvokeHandler {
    private final Context context;
    private ContextDeviceProvider(final Context context) {
        this.context = context;
    }
    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static ContextDeviceProvider create(final Context context) {
        return new ContextDeviceProvider(context);
    }

    @Override
    public Object invoke() {
        return DeviceUtils2.getDevice(context);
    }
}
