package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public final class ContextSettingsProvider implements InvokeHandler {
    private Context context;

    private ContextSettingsProvider(final Context context) {
        this.context = context;
    }

    /**
     * Only way to build one; each invoke calls getSettings anew with this context.
     */
    public static ContextSettingsProvider create(final Context context) {
        return new ContextSettingsProvider(context);
    }

    @Override
    public Object invoke() {
        return DeviceUtils2.getSettings(context);
    }
}
