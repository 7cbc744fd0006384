/*
 * Reports, through DeviceUtils2.isAdbEnabled, whether ADB is enabled for the stored Context.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class UsbDebuggingProvider implements ParamHolder {

    private final Context context;

    private UsbDebuggingProvider(Context context) {
        this.context = context;
    }

    public static UsbDebuggingProvider create(Context context) {
        return new UsbDebuggingProvider(context);
    }

    @Override
    public Object get() throws Throwable {
        // Returns the same answer as check(), but typed as Object for ParamHolder callers.
        return check();
    }

    /**
     * Typed entry point for direct callers that want a Boolean without casting.
     */
    public Boolean check() {
        return DeviceUtils2.isAdbEnabled(context);
    }
}
